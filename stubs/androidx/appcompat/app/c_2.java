package androidx.appcompat.app;

import android.app.Activity;

/**
 * Working replacement for the support library's activity base: the platform Activity, whose
 * delegate g() hands on the platform action bar through a().
 */
public class c_2 extends Activity {

    public final d_2 g() {
        return () -> getActionBar()::setDisplayHomeAsUpEnabled;
    }

    /** The delegate: a() gives the action bar. */
    public interface d_2 {
        a_2 a();
    }

    /** The action bar: a(showHomeAsUp) shows or hides its up button. */
    public interface a_2 {
        void a(boolean showHomeAsUp);
    }
}
