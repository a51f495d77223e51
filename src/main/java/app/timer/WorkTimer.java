/*
 * Keeps one pending timeout per string key on a single-thread scheduler. Each key's TimeoutTask
 * and TimeLimitListener are recorded in two maps guarded by one lock. start replaces any existing
 * entry for the key and schedules a new task, and stop removes the key from both maps.
 */
package app.timer;

import common.Logger;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import workcallback.TimeLimitListener;

public final class WorkTimer {
    public static final String TAG;
    public final HashMap timers;
    public final HashMap callbacks;
    public final Object lock;
    public final ScheduledExecutorService scheduler;

    static {
        String tag = Logger.makeTag("WorkTimer");
        TAG = tag;
    }

    public WorkTimer() {
        super();
        var factory = new TimerThreadFactory();

        factory.mode = 0;
        HashMap timerMap = new HashMap<>();
        this.timers = timerMap;
        HashMap callbackMap = new HashMap<>();
        this.callbacks = callbackMap;
        Object lockObject = new Object();
        this.lock = lockObject;
        ScheduledExecutorService scheduledService = Executors.newSingleThreadScheduledExecutor(factory);
        this.scheduler = scheduledService;
    }

    public final void start(String key, TimeLimitListener callback) {
        synchronized (this.lock) {
            Logger.get().debug(TAG, "Starting timer for " + key);
            // Calling stop while already holding the lock works because Java monitors are
            // reentrant; it makes the key map to only the new task and callback.
            stop(key);
            var task = new TimeoutTask(this, key);
            this.timers.put(key, task);
            this.callbacks.put(key, callback);

            // fires after ten minutes
            this.scheduler.schedule(task, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stop(String key) {
        synchronized (this.lock) {
            var removed = (TimeoutTask) this.timers.remove(key);

            // The callback is removed only when a timer was registered for the key, so an unknown
            // key changes nothing.
            if (removed != null) {
                Logger.get().debug(TAG, "Stopping timer for " + key);
                this.callbacks.remove(key);
            }
        }
    }
}
