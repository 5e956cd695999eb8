// Stand-in for the ad network's SDK (cn.sirius.nga): loads ads. A load fails through onError when the
// placement has no code id, else hands over a new ad at once.
package cn.sirius.nga.ad;

import android.graphics.Color;

import cn.sirius.nga.config.AdPlacement;

public final class NGAdBase {

    public static final int ERROR_NO_CODE_ID = 4001;

    public void loadRewardVideoAd(AdPlacement placement, RewardVideoAdListener listener) {
        if (hasCodeId(placement, listener)) {
            NGRewardVideoAd ad = new NGRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        }
    }

    public void loadInterstitialAd(AdPlacement placement, InterstitialAdListener listener) {
        if (hasCodeId(placement, listener)) {
            NGInterstitialAd ad = new NGInterstitialAd();
            listener.onInterstitialAdLoad(ad);
            listener.onInterstitialAdCached(ad);
        }
    }

    public void loadNativeAd(AdPlacement placement, ViewAdListener listener) {
        loadViewAd(placement, listener, Color.rgb(21, 101, 192), 0);
    }

    public void loadBannerAd(AdPlacement placement, ViewAdListener listener) {
        loadViewAd(placement, listener, Color.rgb(46, 125, 50), 0);
    }

    /** A splash closes by itself when its countdown of three seconds runs out. */
    public void loadSplashAd(AdPlacement placement, ViewAdListener listener) {
        loadViewAd(placement, listener, Color.rgb(106, 27, 154), 3000);
    }

    private static void loadViewAd(AdPlacement placement, ViewAdListener listener, int color, long countdownMillis) {
        if (hasCodeId(placement, listener)) {
            listener.onViewAdLoad(new NGViewAd(color, countdownMillis));
        }
    }

    private static boolean hasCodeId(AdPlacement placement, ErrorListener listener) {
        String codeId = placement.getCodeId();
        if (codeId == null || codeId.isEmpty()) {
            listener.onError(ERROR_NO_CODE_ID, "code id is missing");
            return false;
        }
        return true;
    }

    public interface ErrorListener {
        void onError(int errCode, String errMsg);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(NGRewardVideoAd rewardVideoAd);

        void onRewardVideoCached(NGRewardVideoAd rewardVideoAd);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onInterstitialAdLoad(NGInterstitialAd interstitialAd);

        void onInterstitialAdCached(NGInterstitialAd interstitialAd);
    }

    public interface ViewAdListener extends ErrorListener {
        void onViewAdLoad(NGViewAd viewAd);
    }
}
