package com.norvano;

import android.app.Activity;
import android.content.Context;

import com.norvano.ui.view.BannerView;

/**
 * Banner ad facade. Its listeners are held per instance, unlike the other ad classes, which keep
 * them static.
 */
public class XYBannerAd {

    private XYBannerInteractionListener xyBannerInteractionListener;

    private XYBannerLoadListener xyBannerLoadListener;

    public XYBannerAd(Activity activity) {

    }

    public void loadAd(Context context,XYBannerLoadListener xyBannerLoadListener) {
        this.xyBannerLoadListener = xyBannerLoadListener;
        BannerView bannerView = new BannerView(context);

    }

    public void showAd(Context context,XYBannerInteractionListener xyBannerInteractionListener) {
        this.xyBannerInteractionListener = xyBannerInteractionListener;
    }

    public void destroyAd(Context context) {

    }

    public void setDownLoadListener(Context context,XYBannerDownloadListener xyBannerDownloadListener) {

    }

    /**
     * Reports banner load results to whoever called loadAd.
     */
    public interface XYBannerLoadListener {
        //广告加载成功
        void onBannerAdLoadSuccess();
        //广告加载失败
        void onAdLoadFailed(int code, String msg);
    }

    /**
     * App download and install progress for banners, with progress passed as an int.
     */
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

    /**
     * Events for a banner shown through showAd. onRenderFail carries the render error code and
     * message.
     */
    public interface XYBannerInteractionListener {
        void onAdShow();

        void onRenderSuccess();

        //渲染失败
        void onRenderFail(int errorCode, String errorMsg);

        void onAdClick();

        void onAdDismiss();
    }
}
