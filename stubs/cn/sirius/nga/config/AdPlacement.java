// Stand-in for the ad network's SDK (cn.sirius.nga): what an ad load asks for. Only the code id is used.
package cn.sirius.nga.config;

public final class AdPlacement {

    private final String codeId;

    private AdPlacement(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setMediationAdPlacement(NGMediationAdPlacement mediationAdPlacement) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdPlacement build() {
            return new AdPlacement(codeId);
        }
    }
}
