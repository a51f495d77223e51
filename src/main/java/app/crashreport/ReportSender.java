/*
 * Sends crash reports through Google DataTransport and tracks a token count against its queue.
 * sendReport schedules each report as a HIGHEST priority event and hands the outcome to
 * ReportSendCallback, which waits briefly when this sender is under two seconds old.
 * getAvailableCapacity moves the token count by whole refill intervals: up while the bounded queue
 * is full, down otherwise, capped at 100 and floored at 0.
 */
package app.crashreport;

import transport.Priority;
import transport.TransportEvent;

import android.os.SystemClock;
import android.util.Log;

import tasks.TaskCompletion;

import common.CallbackWrapper;
import common.ReportWrapper;

import ads.client.EventTransport;

import settings.RateLimitSettings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final EventTransport transport;
    public final CallbackWrapper logger;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int tokens;
    public final long createdAt;
    public long lastRefillTime;
    public final long refillIntervalMs;
    public final double maxCapacity;
    public final double refillRate;
    public final int queueSize;

    public ReportSender(EventTransport eventTransport, RateLimitSettings rateLimitSettings, CallbackWrapper callbackWrapper) {
        double capacity = rateLimitSettings.maxCapacity;
        // Converts seconds to milliseconds; a value of 0 makes getAvailableCapacity divide by zero
        // and throw ArithmeticException.
        long intervalMs = rateLimitSettings.refillIntervalSeconds * 1000L;
        this.maxCapacity = capacity;
        this.refillRate = rateLimitSettings.refillRate;
        this.refillIntervalMs = intervalMs;
        this.transport = eventTransport;
        this.logger = callbackWrapper;
        this.createdAt = SystemClock.elapsedRealtime();
        // Capacity is truncated for the queue size, so 10.7 gives 10; below 1, ArrayBlockingQueue
        // throws IllegalArgumentException.
        int size = (int) capacity;
        this.queueSize = size;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(size);
        this.queue = arrayBlockingQueue;
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.tokens = 0;
        this.lastRefillTime = 0;
    }

    // Raises the count by the elapsed intervals while the queue is full, lowers it otherwise
    public final int getAvailableCapacity() {
        if (this.lastRefillTime == 0) {
            this.lastRefillTime = System.currentTimeMillis();
        }
        // With 60000 ms intervals and 150000 ms elapsed this gives 2: with the queue full and 99
        // tokens the count becomes 100, and with it not full and 1 token it becomes 0.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastRefillTime) / this.refillIntervalMs);
        if (this.queue.size() == this.queueSize) {
            currentTimeMillis = Math.min(100, this.tokens + currentTimeMillis);
        } else {
            currentTimeMillis = Math.max(0, this.tokens - currentTimeMillis);
        }
        if (this.tokens != currentTimeMillis) {
            this.tokens = currentTimeMillis;
            // The clock resets only on a change, so partial intervals keep accumulating while the
            // count stays the same.
            this.lastRefillTime = System.currentTimeMillis();
        }
        return currentTimeMillis;
    }

    public final void sendReport(ReportWrapper reportWrapper, TaskCompletion taskCompletion) {
        String str = "Sending report through Google DataTransport: " + reportWrapper.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }

        // elapsedRealtime is monotonic, so wall-clock changes do not affect this two-second check.
        boolean recentlyStarted = SystemClock.elapsedRealtime() - this.createdAt < 2000;
        TransportEvent transportEvent = new TransportEvent(reportWrapper.data, Priority.HIGHEST, null);
        this.transport.schedule(transportEvent, new ReportSendCallback(this, taskCompletion, recentlyStarted, reportWrapper));
    }
}
