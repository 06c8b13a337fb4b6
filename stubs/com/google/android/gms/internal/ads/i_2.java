package com.google.android.gms.internal.ads;

/**
 * Plain stand-in for the mobile ads SDK start-up: a feature flag with its value.
 */
public class i_2<T> {
    final T a;

    i_2(T value) {
        this.a = value;
    }
}
