// Stand-in for the ad network's SDK (cn.sirius.nga): an interstitial that plays through at once when
// shown, or fails to render once it is destroyed.
package cn.sirius.nga.ad;

import android.app.Activity;

public final class NGInterstitialAd extends NGAd {

    private InteractionListener listener;

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity) {
        if (!getMediationManager().isReady()) {
            listener.onRenderFail(ERROR_DESTROYED, "ad is destroyed");
            return;
        }
        listener.onAdShow();
        listener.onVideoStart();
        listener.onVideoEnd();
        listener.onAdClose();
    }

    public interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onRenderFail(int errCode, String errMsg);

        void onVideoStart();

        void onVideoEnd();

        void onAdClose();
    }
}
