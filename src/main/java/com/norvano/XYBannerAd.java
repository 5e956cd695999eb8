/*
 * Shows a banner ad pinned to the bottom of an activity. loadAd creates a fresh BannerView
 * container and requests a banner for the placement from XYSDK.buildPlacement. showAd adds that
 * still-empty container to the activity's content, attaches a listener and asks the ad to render;
 * on render success the rendered view goes into the container. destroyAd takes the container off
 * screen and destroys the ad's mediation manager. The listeners here are per-instance fields, and
 * showAd needs loadAd to have delivered an ad first.
 */
package com.norvano;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGViewAd;

import com.norvano.ui.view.BannerView;

public class XYBannerAd {

    private XYBannerInteractionListener xyBannerInteractionListener;

    private XYBannerLoadListener xyBannerLoadListener;

    /**
     * Created anew by each loadAd and added to the screen by showAd before rendering, so the
     * rendered view lands in a container already in place.
     */
    private BannerView bannerView;

    /**
     * Null until onViewAdLoad fires; showAd returns early while it is null.
     */
    private NGViewAd mNGBannerAd;

    public XYBannerAd(Activity activity) {

    }

    /**
     * Inside the anonymous listener, xyBannerLoadListener is this method's parameter, which
     * shadows the field.
     */
    public void loadAd(Context context,XYBannerLoadListener xyBannerLoadListener) {
        this.xyBannerLoadListener = xyBannerLoadListener;
        bannerView = new BannerView(context);
        NGAdSdk.getAdManager().createAdNative(context).loadBannerAd(XYSDK.buildPlacement(context),
                new NGAdBase.ViewAdListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        Log.e("UCAD", "banner load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                        xyBannerLoadListener.onAdLoadFailed(errCode, errMsg);
                    }

                    @Override
                    public void onViewAdLoad(NGViewAd viewAd) {
                        Log.e("UCAD", "banner load success");
                        mNGBannerAd = viewAd;
                        xyBannerLoadListener.onBannerAdLoadSuccess();
                    }
                });
    }

    /**
     * Puts the loaded banner at the bottom of the activity's screen; the context is that activity.
     */
    public void showAd(Context context,XYBannerInteractionListener xyBannerInteractionListener) {
        this.xyBannerInteractionListener = xyBannerInteractionListener;
        if (mNGBannerAd == null) {
            Log.e("UCAD", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        ((Activity) context).addContentView(bannerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mNGBannerAd.setInteractionListener(new NGViewAd.InteractionListener() {
            @Override
            public void onRenderSuccess(View view) {
                Log.e("UCAD", "banner render success");
                xyBannerInteractionListener.onRenderSuccess();
                // The listener hears of success before the view is inside the container.
                bannerView.addView(view);
            }

            @Override
            public void onRenderFail(int errCode, String errMsg) {
                Log.e("UCAD", "banner render fail: " + errCode + errMsg);
                xyBannerInteractionListener.onRenderFail(errCode, errMsg);
            }

            @Override
            public void onAdShow() {
                Log.e("UCAD", "banner show");
                xyBannerInteractionListener.onAdShow();
            }

            @Override
            public void onAdClick() {
                Log.e("UCAD", "banner click");
                xyBannerInteractionListener.onAdClick();
            }

            @Override
            public void onAdClose() {
                Log.e("UCAD", "banner close");
                // The container stays on screen after close; only destroyAd removes it.
                xyBannerInteractionListener.onAdDismiss();
            }
        });
        mNGBannerAd.render(context);
    }

    /**
     * removeFromScreen ignores a null container, so this also runs when loadAd was never called.
     */
    public void destroyAd(Context context) {
        XYSDK.removeFromScreen(bannerView);
        if (mNGBannerAd != null) {
            mNGBannerAd.getMediationManager().destroy();
        }
    }

    public void setDownLoadListener(Context context,XYBannerDownloadListener xyBannerDownloadListener) {

    }

    public interface XYBannerLoadListener {
        //广告加载成功
        void onBannerAdLoadSuccess();
        //广告加载失败
        void onAdLoadFailed(int code, String msg);
    }

    public interface XYBannerDownloadListener {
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

    public interface XYBannerInteractionListener {
        void onAdShow();

        void onRenderSuccess();

        //渲染失败
        void onRenderFail(int errorCode, String errorMsg);

        void onAdClick();

        void onAdDismiss();
    }
}
