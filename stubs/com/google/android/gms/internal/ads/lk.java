package com.google.android.gms.internal.ads;

/**
 * Plain stand-in for the mobile ads SDK start-up: the mediation adapter creator.
 */
public class lk {
}
