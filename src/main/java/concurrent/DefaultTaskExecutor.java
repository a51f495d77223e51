/*
 * Owns a fixed pool of four named worker threads and a main-thread Handler slot that
 * AppTaskExecutor fills lazily under mLock.
 */
package concurrent;

import compat.Api28Impl;

import threads.NamedThreadFactory;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.TaskExecutor;

public final class DefaultTaskExecutor extends TaskExecutor {
    public final ExecutorService executor;
    /**
     * Volatile because AppTaskExecutor reads it outside mLock before its locked second check.
     */
    public volatile Handler mHandler;
    public final Object mLock = new Object();

    public DefaultTaskExecutor() {
        // At most four tasks run at once; further tasks wait in the pool's unbounded queue.
        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    }

    // Below API 28 the hidden (Looper, Callback, boolean) constructor is used; a plain Handler is the fallback.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 an async Handler is available without reflection.
            return Api28Impl.createAsync(looper);
        }
        try {
            // The true argument asks for an async Handler, whose messages bypass sync barriers.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Any reflection failure yields an ordinary synchronous Handler on the same looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
