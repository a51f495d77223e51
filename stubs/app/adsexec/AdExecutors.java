package app.adsexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Google Mobile Ads' background executor (hand-renamed). */
public final class AdExecutors {
    private AdExecutors() {}

    public static final Executor background = Executors.newSingleThreadExecutor();
}
