// Stand-in for the Tencent COS Android SDK (not served by any registry): the service settings; the local
// store keeps objects per region.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private String region = "";

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
