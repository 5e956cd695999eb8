// Stand-in for the ad network's SDK (cn.sirius.nga): loads ads. A load fails through onError when the
// placement has no code id, else hands over a new ad at once.
package cn.sirius.nga.ad;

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
}
