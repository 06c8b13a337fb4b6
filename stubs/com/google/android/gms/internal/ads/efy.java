package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.o_2;

/**
 * Plain stand-in for the mobile ads SDK start-up: the request configuration parcel.
 */
public class efy {

    public efy(o_2 requestConfiguration) {
    }
}
