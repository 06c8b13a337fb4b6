package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the mobile ads SDK start-up: the main thread's handler.
 */
public class yl {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
