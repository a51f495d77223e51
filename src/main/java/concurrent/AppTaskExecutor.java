/*
 * Holds one process-wide instance that gives access to a DefaultTaskExecutor's thread pool and to
 * a main-looper Handler that is created on first use. ioExecutor is kind 0, so its tasks go to
 * this singleton's pool.
 */
package concurrent;

import android.os.Looper;

import tasks.TaskExecutor;

public final class AppTaskExecutor extends TaskExecutor {
    /**
     * Volatile so the unlocked read in getInstance never sees a half-built instance.
     */
    public static volatile AppTaskExecutor sInstance;
    public final DefaultTaskExecutor mDefaultTaskExecutor = new DefaultTaskExecutor();
    public static final AppExecutor ioExecutor = new AppExecutor(0);

    public static AppTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        // The second null check under the lock stops two racing threads from each building an
        // instance.
        synchronized (AppTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new AppTaskExecutor();
            }
        }
        return sInstance;
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor mainThreadExecutor = this.mDefaultTaskExecutor;
        // Create the main-thread handler lazily, once.
        if (mainThreadExecutor.mHandler == null) {
            synchronized (mainThreadExecutor.mLock) {
                if (mainThreadExecutor.mHandler == null) {
                    mainThreadExecutor.mHandler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The runnable runs later on the main thread, never inline.
        mainThreadExecutor.mHandler.post(runnable);
    }
}
