// Stand-in for the ad network's SDK (cn.sirius.nga): hands out the object that loads ads.
package cn.sirius.nga;

import android.content.Context;

import cn.sirius.nga.ad.NGAdBase;

public final class NGAdManager {

    public NGAdBase createAdNative(Context context) {
        return new NGAdBase();
    }
}
