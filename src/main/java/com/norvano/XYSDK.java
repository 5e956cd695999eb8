package com.norvano;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.config.NGAdConfig;

import com.norvano.fgysdk.GameCofig;

public final class XYSDK {

    /**
     * The context must be an Activity, since it is cast before use. Any other Context throws
     * ClassCastException.
     */
    public static void init(Context context, XYInitCallback xyInitCallback)  {
        final XYSDK.XYInitCallback listener = xyInitCallback;
        NGAdSdk.init((Activity) context, buildConfig(context),new NGAdSdk.Callback(){
            @Override
            public void success() {
                Log.e("UCAD","初始化success");
                // Start runs only after init succeeds, and the caller's success fires only when
                // both steps complete.
                NGAdSdk.start(new NGAdSdk.Callback(){
                    @Override
                    public void success() {
                        Log.e("UCAD","success: " + NGAdSdk.isSdkReady());
                        listener.success();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.e("UCAD","fail: " + msg);
                        listener.fail(code,msg);
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("UCAD","初始化fail"+code+msg);
                listener.fail(code,msg);
            }
        });
    }

    /**
     * The app id is read from the game config for this context.
     */
    private static NGAdConfig buildConfig(Context context) {
        NGAdConfig adConfig = new NGAdConfig.Builder()
                .setAppId(GameCofig.getAppkey(context))
                .build();
        return adConfig;

    }

    public interface XYInitCallback {
        void success();

        void fail(int code, String msg);
    }
}
