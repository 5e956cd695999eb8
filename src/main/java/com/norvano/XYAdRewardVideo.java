/*
 * Wraps the NGA SDK reward video ad. loadAd requests an ad with the same placement values
 * XYSDK.buildPlacement uses and keeps the NGRewardVideoAd it gets back. showAd attaches a playback
 * listener and shows the ad only when its mediation manager reports ready. destroyAd releases that
 * manager. loadAd must deliver an ad before showAd can show anything; otherwise showAd only logs.
 * Playback events go to a static listener field, so the latest showAd call on any instance
 * receives the events of every instance.
 */
package com.norvano;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGRewardVideoAd;
import cn.sirius.nga.config.AdPlacement;
import cn.sirius.nga.config.NGMediationAdPlacement;

import com.norvano.fgysdk.GameCofig;

public class XYAdRewardVideo {

    /**
     * Written by both the load callback and the cached callback, whichever runs last, and read by
     * showAd and destroyAd; it stays null until one of them fires.
     */
    private NGRewardVideoAd mNGRewardVideoAd;
    private static XYRewardVideoLoadListener xyRewardVideoLoadListener;
    private static XYRewardVideoDownloadListener xyRewardVideoDownloadListener;
    /**
     * Static, so all instances share one slot; the playback callbacks read it by class name when
     * each event fires.
     */
    private static XYRewardVideoInteractionListener xyRewardVideoInteractionListener;

    private NGAdBase.RewardVideoAdListener mRewardVideoListener;

    private NGRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;


    public XYAdRewardVideo(Activity activity) {


    }

    public void setDownloadListener(Activity activity,XYRewardVideoDownloadListener xyRewardVideoDownloadListener) {
        this.xyRewardVideoDownloadListener=xyRewardVideoDownloadListener;
    }

    /**
     * Builds the placement from GameCofig.getThirdSecret with an empty mediation placement and
     * orientation 1. If createAdNative returns null, no request is made and the listener is never
     * called.
     */
    public void loadAd(Activity activity,XYRewardVideoLoadListener xyRewardVideoLoadListener) {
        this.xyRewardVideoLoadListener = xyRewardVideoLoadListener;
        AdPlacement adPlacement = new AdPlacement.Builder().setCodeId(GameCofig.getThirdSecret(activity))
                .setMediationAdPlacement(new NGMediationAdPlacement.Builder().build()).setOrientation(1).build();


        NGAdBase ngAdBase = NGAdSdk.getAdManager().createAdNative(activity);
        if (ngAdBase != null && adPlacement != null) {
            // Inside this listener, xyRewardVideoLoadListener is the loadAd parameter, which
            // shadows the static field, so each request reports to the listener passed with it.
            ngAdBase.loadRewardVideoAd(adPlacement, new NGAdBase.RewardVideoAdListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    Log.e("UCAD", "广告加载失败"+"reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                    xyRewardVideoLoadListener.onAdLoadFailed(errCode, errMsg);
                }

                @Override
                public void onRewardVideoAdLoad(NGRewardVideoAd rewardVideoAd) {
                    Log.e("UCAD", "reward load success");
                    // Stored before the listener is told, so a showAd called from onAdLoadSuccess
                    // finds the ad.
                    mNGRewardVideoAd = rewardVideoAd;
                    Log.e("UCAD", "广告加载成功,可展示");
                    xyRewardVideoLoadListener.onAdLoadSuccess();
                }

                @Override
                public void onRewardVideoCached(NGRewardVideoAd rewardVideoAd) {
                    Log.e("UCAD", "reward cached success 2");
                    // A cached ad replaces the stored one without notifying the load listener.
                    mNGRewardVideoAd = rewardVideoAd;
                }
            });
        }
    }

    public void showAd(Activity activity,XYRewardVideoInteractionListener xyRewardVideoInteractionListener) {
        // Written before the null check, so even a call that shows nothing redirects the playback
        // events of an ad already showing.
        this.xyRewardVideoInteractionListener = xyRewardVideoInteractionListener;

        if (mNGRewardVideoAd != null) {
            //需要监听广告展示则设置当前监听对象，否则忽略
            mNGRewardVideoAd.setRewardAdInteractionListener(new NGRewardVideoAd.RewardAdInteractionListener() {
                //用于监听广告展示事件
                @Override
                public void onAdShow() {
                    Log.e("UCAD","reward show");
                    // Reads the static field at event time, so the listener from the latest showAd
                    // on any instance receives this.
                    XYAdRewardVideo.xyRewardVideoInteractionListener.onVideoStart();
                }

                //用于监听关闭广告事件
                @Override
                public void onAdClose() {
                    Log.e("UCAD","reward close");
                    XYAdRewardVideo.xyRewardVideoInteractionListener.onAdDismissed();
                }

                //用于监听广告点击事件
                @Override
                public void onAdVideoBarClick() {
                    Log.e("UCAD","reward click");
                    XYAdRewardVideo.xyRewardVideoInteractionListener.onAdClick();
                }

                //用于监听视频播放完成事件
                @Override
                public void onVideoComplete() {
                    Log.e("UCAD","reward onVideoComplete");
                    XYAdRewardVideo.xyRewardVideoInteractionListener.onVideoComplete();
                }

                //用于监听视频播放错误事件
                @Override
                public void onVideoError() {
                    // Only logged; no listener method is called for a playback error.
                    Log.e("UCAD","reward onVideoError");
                }

                //用于监听广告奖励校验事件
                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    Log.e("UCAD","reward onRewardArrived");
                    // Only a valid reward is forwarded.
                    if (isRewardValid) {
                        // rewardType and extraInfo are not passed on.
                        XYAdRewardVideo.xyRewardVideoInteractionListener.onReward();
                    }
                }

                //用于监听广告视频播放过程中跳过事件
                @Override
                public void onSkippedVideo() {
                    Log.e("UCAD","reward onSkippedVideo");
                    XYAdRewardVideo.xyRewardVideoInteractionListener.onVideoSkip();
                }
            });

            // When the mediation manager is missing or not ready, nothing is shown and the listener
            // gets onAdFailed.
            if (mNGRewardVideoAd.getMediationManager() != null && mNGRewardVideoAd.getMediationManager().isReady()) {
                mNGRewardVideoAd.showRewardVideoAd(activity);
            } else {
                XYAdRewardVideo.xyRewardVideoInteractionListener.onAdFailed("reward ad not ready");
            }
        } else {
            // Without a loaded ad nothing is shown and no listener method is called.
            Log.e("UCAD","请先加载广告或等待广告加载完毕后再调用show方法");
        }

    }

    public void destroyAd(Activity activity) {
        // Does nothing before an ad has loaded or when the ad has no mediation manager.
        if (mNGRewardVideoAd != null && mNGRewardVideoAd.getMediationManager() != null) {
            //尽可能在onDestroy的时候执行广告的destroy
            mNGRewardVideoAd.getMediationManager().destroy();
        }

    }

    /**
     * Load events for reward video. This class raises onAdLoadSuccess and onAdLoadFailed.
     */
    public interface XYRewardVideoLoadListener {
        //广告请求成功
        void onAdRequestSuccess();
        //广告加载成功
        void onAdLoadSuccess();
        //广告加载失败
        void onAdLoadFailed(int code, String msg);
    }

    public interface XYRewardVideoDownloadListener {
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
     * Playback events. This class raises onVideoStart, onAdDismissed, onAdClick, onVideoComplete,
     * onReward, onVideoSkip and onAdFailed.
     */
    public interface XYRewardVideoInteractionListener {
        //奖励视频广告展示
        void onAdPresent();
        //奖励视频广告点击
        void onAdClick();
        //奖励视频广告关闭/跳过
        void onAdDismissed();
        //图片奖励页播放结束
        void onPicAdEnd();
        //视频播放开始
        void onVideoStart();
        //视频播放完成
        void onVideoComplete();
        //视频播放暂停
        void onVideoPause();
        //视频跳过
        void onVideoSkip();
        //奖励触发
        void onReward();
        //广告异常
        void onAdFailed(String msg);
    }
}
