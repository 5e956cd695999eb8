// Stand-in for the ad network's SDK (cn.sirius.nga): the settings that init takes.
package cn.sirius.nga.config;

public final class NGAdConfig {

    private final String appId;

    private NGAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public NGAdConfig build() {
            return new NGAdConfig(appId);
        }
    }
}
