/*
 * Loads a native ad through the NGA SDK and shows it centred over an activity. loadad must run
 * first: it requests the ad for XYSDK.buildPlacement and stores it. showAdView then attaches a
 * listener and renders the ad; on render success it adds the rendered view at its own size in the
 * centre of the activity's content and keeps it for destroyAd. Both app listeners are static
 * fields read by class name inside callbacks, so the latest call on any instance receives the
 * events of every instance.
 */
package com.norvano;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGViewAd;

public class XYNativeAd {
    private static XYNativeAdLoadListener xyNativeAdLoadListener;
    private static XYNativeAdInteractionListener xyNativeAdInteractionListener;
    private static XYNativeDownloadListener xyNativeDownloadListener;

    /**
     * Null until onViewAdLoad fires; showAdView only logs while it is null.
     */
    private NGViewAd mNGNativeAd;
    /**
     * Set on render success so destroyAd can take it off screen; it stays null if rendering never
     * succeeded.
     */
    private View mAdView;

    public XYNativeAd(Activity activity) {

    }

    public void setDownLoadListener(Activity activity, XYNativeDownloadListener xyNativeDownloadListener) {
        this.xyNativeDownloadListener = xyNativeDownloadListener;
    }

    public void showAdView(Activity activity, XYNativeAdInteractionListener xyNativeAdInteractionListener) {
        this.xyNativeAdInteractionListener = xyNativeAdInteractionListener;
        if (mNGNativeAd == null) {
            Log.e("UCAD", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mNGNativeAd.setInteractionListener(new NGViewAd.InteractionListener() {
            @Override
            public void onRenderSuccess(View view) {
                Log.e("UCAD", "native render success");
                mAdView = view;
                // The listener gets no event for render success; only show, click, close and
                // render failure are forwarded.
                activity.addContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }

            @Override
            public void onRenderFail(int errCode, String errMsg) {
                Log.e("UCAD", "native render fail: " + errCode + errMsg);
                // The error code and message are only logged; onRenderFail carries no data.
                XYNativeAd.xyNativeAdInteractionListener.onRenderFail();
            }

            @Override
            public void onAdShow() {
                Log.e("UCAD", "native show");
                XYNativeAd.xyNativeAdInteractionListener.onAdShow();
            }

            @Override
            public void onAdClick() {
                Log.e("UCAD", "native click");
                XYNativeAd.xyNativeAdInteractionListener.onAdClick();
            }

            @Override
            public void onAdClose() {
                Log.e("UCAD", "native close");
                // The view stays in the activity after close until destroyAd removes it.
                XYNativeAd.xyNativeAdInteractionListener.onAdClosed();
            }
        });
        mNGNativeAd.render(activity);
    }

    /**
     * The load step that showAdView depends on; its callbacks read the static listener field, so a
     * later loadad on any instance redirects the result of a request still in flight.
     */
    public void loadad(Activity activity, XYNativeAdLoadListener xyNativeAdLoadListener) {
        this.xyNativeAdLoadListener = xyNativeAdLoadListener;
        NGAdSdk.getAdManager().createAdNative(activity).loadNativeAd(XYSDK.buildPlacement(activity),
                new NGAdBase.ViewAdListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        Log.e("UCAD", "native load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                        // The error code and message are dropped; onAdLoadFailed takes no
                        // parameters.
                        XYNativeAd.xyNativeAdLoadListener.onAdLoadFailed();
                    }

                    @Override
                    public void onViewAdLoad(NGViewAd viewAd) {
                        Log.e("UCAD", "native load success");
                        mNGNativeAd = viewAd;
                        XYNativeAd.xyNativeAdLoadListener.onAdLoadSuccess();
                    }
                });
    }

    public void destroyAd(Activity activity) {
        // removeFromScreen ignores a null view, so this also runs when nothing was rendered.
        XYSDK.removeFromScreen(mAdView);
        if (mNGNativeAd != null) {
            mNGNativeAd.getMediationManager().destroy();
        }
    }

    public interface XYNativeAdLoadListener {
        void onAdLoadSuccess();

        void onAdLoadFailed();

    }

    public interface XYNativeDownloadListener {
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

    public interface XYNativeAdInteractionListener {

        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail();
    }
}
