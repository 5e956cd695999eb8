// Stand-in for the ad network's SDK entry point (cn.sirius.nga), which no registry serves. It only lets
// the library run here: it answers at once, on the calling thread, and is never packaged into the library.
package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.config.NGAdConfig;

public final class NGAdSdk {

    public static final int ERROR_NO_APP_ID = 4000;

    private static final NGAdManager AD_MANAGER = new NGAdManager();
    private static boolean sdkReady;

    private NGAdSdk() {
    }

    public static void init(Activity activity, NGAdConfig config, Callback callback) {
        String appId = config.getAppId();
        if (appId == null || appId.isEmpty()) {
            callback.fail(ERROR_NO_APP_ID, "app id is missing");
        } else {
            callback.success();
        }
    }

    public static void start(Callback callback) {
        sdkReady = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }

    public static NGAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
