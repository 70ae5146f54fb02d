package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for Google Mobile Ads' RequestConfiguration (play-services-ads, not served). */
public final class RequestConfiguration {
    public final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static final class Builder {
        /**
         * Null unless set; Google's builder starts with an empty list.
         */
        private List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
