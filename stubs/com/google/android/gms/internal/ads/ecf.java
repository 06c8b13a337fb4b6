package com.google.android.gms.internal.ads;

/**
 * Plain stand-in for the mobile ads SDK start-up: the client API.
 */
public class ecf {
}
