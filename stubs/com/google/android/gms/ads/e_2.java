package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Plain stand-in for the mobile ads request and its builder a_2. No ad server is here, so loads
 * never fill unless a test's own call sets fillForTest.
 */
public class e_2 {
    public static boolean fillForTest;

    public static class a_2 {

        /** Adds a test device. */
        public a_2 a(String testDeviceId) {
            return this;
        }

        /** Adds network extras for an adapter. */
        public a_2 a(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        /** Builds the request. */
        public e_2 a() {
            return new e_2();
        }
    }
}
