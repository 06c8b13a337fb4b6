package com.google.android.gms.internal.ads;

/**
 * Plain stand-in for the mobile ads SDK start-up: the client API and the feature flags.
 */
public class eco {
    private static final eco flags = new eco();

    public static ecf b() {
        return new ecf();
    }

    public static eco e() {
        return flags;
    }

    /** The flag's value. */
    public <T> T a(i_2<T> flag) {
        return flag.a;
    }
}
