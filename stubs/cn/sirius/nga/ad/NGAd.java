// Stand-in for the ad network's SDK (cn.sirius.nga): what every ad it hands over has, a mediation
// manager that is ready until the ad is destroyed.
package cn.sirius.nga.ad;

public abstract class NGAd {

    public static final int ERROR_DESTROYED = 4002;

    private final MediationManager mediationManager = new MediationManager();

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    /** Runs once, when the ad is destroyed. */
    protected void onDestroy() {
    }

    public final class MediationManager {
        private boolean destroyed;

        public boolean isReady() {
            return !destroyed;
        }

        public void destroy() {
            if (!destroyed) {
                destroyed = true;
                onDestroy();
            }
        }
    }
}
