package com.google.android.gms.ads;

/**
 * Plain stand-in for the mobile ads listener: a(int) on a failed load, c() on a closed ad.
 */
public abstract class c_2 {

    public void a(int errorCode) {
    }

    public void c() {
    }
}
