/*
 * Loads and shows an interstitial ad through the NGA SDK. loadAd requests one for the
 * XYSDK.buildPlacement placement and reports in two stages: onAdRequestSuccess when the ad object
 * arrives, then onAdLoadSuccess when it is cached, storing the ad each time. showAd sets a
 * listener that forwards show, click, render failure, video start, video end and close, then calls
 * showInterstitialAd on the given activity. Both app listeners are static fields read by class
 * name when callbacks fire, so the latest call on any instance receives all events. destroyAd
 * releases the ad's mediation manager.
 */
package com.norvano;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGInterstitialAd;

public class XYInterstitialAd {
    /**
     * Static, so one slot is shared by all instances.
     */
    private static XYInterstitialAdLoadListener xyInterstitialAdLoadListener;
    private static XYInterstitialAdInteractionListener xyInterstitialAdInteractionListener;
    private static XYInterstitialDownloadListener xyInterstitialDownloadListener;

    private int materialType;

    /**
     * showAd can use it as soon as onInterstitialAdLoad sets it, before the cached event arrives.
     */
    private NGInterstitialAd mNGInterstitialAd;

    public XYInterstitialAd(Activity activity) {

    }

    public void setDownloadListener(Activity activity, XYInterstitialDownloadListener xyInterstitialDownloadListener) {
        this.xyInterstitialDownloadListener = xyInterstitialDownloadListener;
    }

    public void loadAd(Activity activity, XYInterstitialAdLoadListener xyInterstitialAdLoadListener) {
        this.xyInterstitialAdLoadListener = xyInterstitialAdLoadListener;
        NGAdSdk.getAdManager().createAdNative(activity).loadInterstitialAd(XYSDK.buildPlacement(activity),
                new NGAdBase.InterstitialAdListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        Log.e("UCAD", "interstitial load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                        // Read through the class name, so a later loadAd on any instance redirects
                        // the result of a request still in flight.
                        XYInterstitialAd.xyInterstitialAdLoadListener.onAdLoadFailed(errCode, errMsg);
                    }

                    @Override
                    public void onInterstitialAdLoad(NGInterstitialAd interstitialAd) {
                        Log.e("UCAD", "interstitial load success");
                        mNGInterstitialAd = interstitialAd;
                        // First stage: the ad object exists; the next callback reports it cached.
                        XYInterstitialAd.xyInterstitialAdLoadListener.onAdRequestSuccess();
                    }

                    @Override
                    public void onInterstitialAdCached(NGInterstitialAd interstitialAd) {
                        Log.e("UCAD", "interstitial cached success");
                        mNGInterstitialAd = interstitialAd;
                        // Second stage: the cached ad overwrites the stored one.
                        XYInterstitialAd.xyInterstitialAdLoadListener.onAdLoadSuccess();
                    }
                });
    }

    /**
     * This needs a prior successful load. Without one it only writes a log line.
     */
    public void showAd(Activity activity, XYInterstitialAdInteractionListener xyInterstitialAdInteractionListener) {
        // Assigned before the null check, so the static listener changes even when nothing is
        // shown.
        this.xyInterstitialAdInteractionListener = xyInterstitialAdInteractionListener;
        if (mNGInterstitialAd == null) {
            Log.e("UCAD", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mNGInterstitialAd.setInteractionListener(new NGInterstitialAd.InteractionListener() {
            @Override
            public void onAdShow() {
                Log.e("UCAD", "interstitial show");
                XYInterstitialAd.xyInterstitialAdInteractionListener.onAdShow();
            }

            @Override
            public void onAdClick() {
                Log.e("UCAD", "interstitial click");
                XYInterstitialAd.xyInterstitialAdInteractionListener.onAdClick();
            }

            @Override
            public void onRenderFail(int errCode, String errMsg) {
                Log.e("UCAD", "interstitial render fail: " + errCode + errMsg);
                XYInterstitialAd.xyInterstitialAdInteractionListener.onRenderFail(errCode, errMsg);
            }

            @Override
            public void onVideoStart() {
                Log.e("UCAD", "interstitial onVideoStart");
                XYInterstitialAd.xyInterstitialAdInteractionListener.onVideoStart();
            }

            @Override
            public void onVideoEnd() {
                Log.e("UCAD", "interstitial onVideoEnd");
                XYInterstitialAd.xyInterstitialAdInteractionListener.onVideoEnd();
            }

            @Override
            public void onAdClose() {
                Log.e("UCAD", "interstitial close");
                XYInterstitialAd.xyInterstitialAdInteractionListener.onAdClosed();
            }
        });
        // The listener is attached first so that events raised while showing reach it.
        mNGInterstitialAd.showInterstitialAd(activity);
    }

    public void destroyAd(Activity activity) {
        // Does nothing until a load callback has stored an ad.
        if (mNGInterstitialAd != null) {
            mNGInterstitialAd.getMediationManager().destroy();
        }
    }

    public interface XYInterstitialAdLoadListener {
        //广告请求成功
        void onAdRequestSuccess();
        //广告加载成功
        void onAdLoadSuccess();
        //广告加载失败
        void onAdLoadFailed(int code, String msg);
    }

    /**
     * This class raises neither onVideoResume nor onVideoPause.
     */
    public interface XYInterstitialAdInteractionListener {

        void onAdShow();

        void onAdClick();

        void onRenderFail(int errorCode, String errorMsg);

        void onVideoStart();

        void onVideoResume();

        void onVideoPause();

        void onVideoEnd();

        void onAdClosed();
    }

    public interface XYInterstitialDownloadListener {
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
