package P3;

import android.app.Application;

/**
 * Stand-in for an SDK start-up call that takes the Application (run by the splash and home right
 * after the activity callbacks are registered; which SDK it was is not known). It does nothing.
 */
public final class g_2 {
    private g_2() {}

    public static void f(Application application) {}
}
