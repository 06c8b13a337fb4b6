package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.o_2;

/**
 * Plain stand-in for the mobile ads SDK start-up: the settings manager, one per process; c tells that the SDK has started.
 */
public class efe {
    private static final efe instance = new efe();

    public final Object a = new Object();
    public edv b;
    public boolean c;
    public o_2 d = new o_2();
    public eff e;

    public static efe a() {
        return instance;
    }

    /** Opens the debug menu; there is none here. */
    public void a(Context context) {
    }

    /** The SDK's version. */
    public String b() {
        return "19.1.0";
    }

    /** Hands the initialisation status on to a listener. */
    public class a_2 {
        public a_2(OnInitializationCompleteListener listener, byte unused) {
        }
    }
}
