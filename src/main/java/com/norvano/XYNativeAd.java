package com.norvano;

import android.app.Activity;

/**
 * Native ad facade with static listeners shared by all instances. A call on any instance replaces
 * the listener for all of them.
 */
public class XYNativeAd {
    private static XYNativeAdLoadListener xyNativeAdLoadListener;
    private static XYNativeAdInteractionListener xyNativeAdInteractionListener;
    private static XYNativeDownloadListener xyNativeDownloadListener;

    public XYNativeAd(Activity activity) {

    }

    public void setDownLoadListener(Activity activity, XYNativeDownloadListener xyNativeDownloadListener) {
        this.xyNativeDownloadListener = xyNativeDownloadListener;
    }

    public void showAdView(Activity activity, XYNativeAdInteractionListener xyNativeAdInteractionListener) {
        this.xyNativeAdInteractionListener = xyNativeAdInteractionListener;
    }

    /**
     * This is named loadad, unlike loadAd on the other ad classes.
     */
    public void loadad(Activity activity, XYNativeAdLoadListener xyNativeAdLoadListener) {
        this.xyNativeAdLoadListener = xyNativeAdLoadListener;
    }

    public void destroyAd(Activity activity) {

    }

    /**
     * onAdLoadFailed carries no code or message, unlike the other ad types.
     */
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

    /**
     * onRenderFail carries no error details.
     */
    public interface XYNativeAdInteractionListener {

        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail();
    }
}
