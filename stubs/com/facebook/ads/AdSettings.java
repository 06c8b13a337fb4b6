package com.facebook.ads;

/**
 * Plain stand-in for the Audience Network settings. No ad server is here, so loads never fill
 * unless a test's own call sets fillForTest.
 */
public class AdSettings {
    public static boolean fillForTest;

    public static void addTestDevice(String deviceId) {
    }
}
