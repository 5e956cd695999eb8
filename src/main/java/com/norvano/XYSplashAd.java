/*
 * Loads a splash ad and shows it in one call. loadAndShow requests the ad for
 * XYSDK.buildPlacement; when it loads, the ad gets an interaction listener and is rendered at
 * once, and on render success its view is added full screen over the activity's content. Closing
 * the ad removes that view before onAdDismissed is raised. destroyAd removes the view if it is
 * still shown and releases the mediation manager. The app listener is a static field read when
 * each event fires, so the latest loadAndShow on any instance receives the events.
 */
package com.norvano;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGViewAd;

public class XYSplashAd {

    private static XYSplashAdListener xySplashAdListener;
    private static XYSplashDownloadListener xySplashDownloadListener;

    /**
     * Set on render success so that both onAdClose and destroyAd can take it off screen.
     */
    private View adView;

    private NGViewAd mNGSplashAd;


    public XYSplashAd(Activity activity) {

    }

    public void setSplashDownloadListener(Activity activity, XYSplashDownloadListener xySplashDownloadListener) {
        this.xySplashDownloadListener = xySplashDownloadListener;
    }

    public void loadAndShow(Activity activity, XYSplashAdListener xySplashAdListener) {
        this.xySplashAdListener = xySplashAdListener;
        NGAdSdk.getAdManager().createAdNative(activity).loadSplashAd(XYSDK.buildPlacement(activity),
                new NGAdBase.ViewAdListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        Log.e("UCAD", "splash load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                        XYSplashAd.xySplashAdListener.onAdLoadFailed(errCode, errMsg);
                    }

                    @Override
                    public void onViewAdLoad(NGViewAd viewAd) {
                        Log.e("UCAD", "splash load success");
                        mNGSplashAd = viewAd;
                        // The listener is attached before render so that render and show events
                        // reach it.
                        viewAd.setInteractionListener(new NGViewAd.InteractionListener() {
                            @Override
                            public void onRenderSuccess(View view) {
                                Log.e("UCAD", "splash render success");
                                adView = view;
                                // onAdLoaded fires on render success, before the view is added to
                                // the activity.
                                XYSplashAd.xySplashAdListener.onAdLoaded();
                                activity.addContentView(view, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            }

                            @Override
                            public void onRenderFail(int errCode, String errMsg) {
                                Log.e("UCAD", "splash render fail: " + errCode + errMsg);
                                XYSplashAd.xySplashAdListener.onAdRenderFailed();
                            }

                            @Override
                            public void onAdShow() {
                                Log.e("UCAD", "splash show");
                                XYSplashAd.xySplashAdListener.onAdShow();
                            }

                            @Override
                            public void onAdClick() {
                                Log.e("UCAD", "splash click");
                                XYSplashAd.xySplashAdListener.onAdClick();
                            }

                            @Override
                            public void onAdClose() {
                                Log.e("UCAD", "splash close");
                                // The view is removed before onAdDismissed is raised.
                                XYSDK.removeFromScreen(adView);
                                XYSplashAd.xySplashAdListener.onAdDismissed();
                            }
                        });
                        viewAd.render(activity);
                    }
                });
    }

    public void destroyAd(Activity activity) {
        // removeFromScreen does nothing if onAdClose already removed the view or it never
        // rendered.
        XYSDK.removeFromScreen(adView);
        if (mNGSplashAd != null) {
            mNGSplashAd.getMediationManager().destroy();
        }
    }

    /**
     * onAdLoaded means rendered; a load failure comes through onAdLoadFailed with a code and
     * message, a render failure through onAdRenderFailed with neither.
     */
    public interface XYSplashAdListener {
        //开屏广告展示
        void onAdShow();
        //开屏广告点击
        void onAdClick();
        //开屏广告关闭/点击跳过
        void onAdDismissed();
        //开屏广告渲染成功
        void onAdLoaded();
        //开屏广告渲染失败
        void onAdRenderFailed();
        //广告加载失败
        void onAdLoadFailed(int code, String msg);
    }

    public interface XYSplashDownloadListener {
        //当下载开始时回调
        void onDownloadStarted();

        //当下载进度更新时回调，记录progress
        void onDownloadProgressUpdated(int progress);

        //当下载完毕时回调
        void onDownloadFinished();

        //当安装失败时回调
        void onInstallFailed(int errorCode);

        //当安装成功时回调
        void onInstallSuccess();

        //当安装开始时回调
        void onInstallStart();

        //当下载取消时回调
        void onDownloadCancel();

        //当下载失败时回调
        void onDownloadFailed(int errorCode);

        //下载暂停
        void onDownloadPaused();
    }
}
