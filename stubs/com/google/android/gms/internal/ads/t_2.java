package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Plain stand-in for the mobile ads SDK start-up: the flags; cw tells that initialisation is available.
 */
public class t_2 {
    public static final i_2<Boolean> cw = new i_2<>(true);

    public static void a(Context context) {
    }
}
