/*
 * Holds the SDK setup and helpers the ad classes share: init starts the NGA SDK in two steps,
 * buildPlacement builds the placement each ad load requests, and removeFromScreen detaches an ad
 * view from its parent.
 */
package com.norvano;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.config.AdPlacement;
import cn.sirius.nga.config.NGAdConfig;
import cn.sirius.nga.config.NGMediationAdPlacement;

import com.norvano.fgysdk.GameCofig;

public final class XYSDK {

    /**
     * NGAdSdk.start runs only after init succeeds, and success is reported only after both steps;
     * a failure in either step reaches the same fail callback with its code and message. The
     * context is cast to Activity, so any other Context throws ClassCastException.
     */
    public static void init(Context context, XYInitCallback xyInitCallback)  {
        NGAdSdk.init((Activity) context, buildConfig(context),new NGAdSdk.Callback(){
            @Override
            public void success() {
                Log.e("UCAD","初始化success");
                NGAdSdk.start(new NGAdSdk.Callback(){
                    @Override
                    public void success() {
                        Log.e("UCAD","success: " + NGAdSdk.isSdkReady());
                        xyInitCallback.success();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.e("UCAD","fail: " + msg);
                        xyInitCallback.fail(code,msg);
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("UCAD","初始化fail"+code+msg);
                xyInitCallback.fail(code,msg);
            }
        });
    }

    /**
     * The app ID is GameCofig.getAppkey(context); no other option is set.
     */
    private static NGAdConfig buildConfig(Context context) {
        return new NGAdConfig.Builder()
                .setAppId(GameCofig.getAppkey(context))
                .build();
    }

    /**
     * The placement that every ad load asks for, built as XYAdRewardVideo builds its own.
     */
    static AdPlacement buildPlacement(Context context) {
        return new AdPlacement.Builder().setCodeId(GameCofig.getThirdSecret(context))
                .setMediationAdPlacement(new NGMediationAdPlacement.Builder().build()).setOrientation(1).build();
    }

    /**
     * Takes an ad's view off the screen it was put on, if any.
     */
    static void removeFromScreen(View view) {
        // A null view, or one whose parent is not a ViewGroup, is left alone, so callers may pass
        // a view that was never shown or was already removed.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface XYInitCallback {
        void success();

        void fail(int code, String msg);
    }
}
