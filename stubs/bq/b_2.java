package bq;

/**
 * Plain stand-in for the mobile ads SDK start-up: wraps an object to hand it to the SDK's client.
 */
public class b_2 {

    public static Object a(Runnable runnable) {
        return runnable;
    }
}
