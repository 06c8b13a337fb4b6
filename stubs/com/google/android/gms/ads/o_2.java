package com.google.android.gms.ads;

/**
 * Plain stand-in for the mobile ads request configuration; -1 means unset.
 */
public class o_2 {
    public int a = -1;
    public int b = -1;
}
