// Stand-in for the ad network's SDK (cn.sirius.nga): mediation settings of a placement, none used here.
package cn.sirius.nga.config;

public final class NGMediationAdPlacement {

    public static final class Builder {
        public NGMediationAdPlacement build() {
            return new NGMediationAdPlacement();
        }
    }
}
