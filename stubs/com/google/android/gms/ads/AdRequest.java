package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Plain stand-in for the mobile ads request and its Builder. No ad server is here, so loads
 * never fill unless a test's own call sets fillForTest.
 */
public class AdRequest {
    public static boolean fillForTest;

    public static class Builder {

        /** Adds a test device. */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        /** Adds network extras for an adapter. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
