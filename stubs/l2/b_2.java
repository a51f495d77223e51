package l2;

import java.util.concurrent.Executor;

/** Stand-in for Google Mobile Ads' executors (shrunk name l2.b_2); b runs the task on the calling thread here. */
public final class b_2 {
    public static final Executor b = Runnable::run;

    private b_2() {
    }
}
