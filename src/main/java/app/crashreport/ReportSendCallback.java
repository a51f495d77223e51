/*
 * Completion listener for one crash report sent through a transport: an exception fails the
 * TaskCompletion, and otherwise the report becomes its result. When waitForLatch is set, it first
 * starts a thread running ReportUploadTask with a one-count latch and blocks for up to two seconds
 * on that latch.
 */
package app.crashreport;

import app.db.ReportUploadTask;

import transport.CompletionListener;

import tasks.TaskCompletion;

import common.ExecutorHolder;
import common.ReportWrapper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportSendCallback implements CompletionListener {
    public final ReportSender sender;
    public final TaskCompletion callback;
    public final boolean waitForLatch;
    public final ReportWrapper report;

    public ReportSendCallback(ReportSender reportSender, TaskCompletion taskCompletion, boolean waitForLatch, ReportWrapper reportWrapper) {
        this.sender = reportSender;
        this.callback = taskCompletion;
        this.waitForLatch = waitForLatch;
        this.report = reportWrapper;
    }

    @Override
    public final void onComplete(Exception exc) {
        boolean interrupted;
        CountDownLatch countDownLatch;
        long nanos;
        long nanoTime;
        ReportSender reportSender = this.sender;
        TaskCompletion taskCompletion = this.callback;
        // The failure path neither waits nor sets a result.
        if (exc != null) {
            taskCompletion.setException(exc);
        } else if (this.waitForLatch) {
            countDownLatch = new CountDownLatch(1);

            Thread thread = new Thread(new ReportUploadTask(reportSender, 16, countDownLatch));
            thread.start();

            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executor = ExecutorHolder.executor;
            // Waits up to two seconds without giving up on interrupts; the interrupt flag is restored afterwards
            interrupted = false;
            try {
                nanos = timeUnit.toNanos(2L);
                nanoTime = System.nanoTime() + nanos;
                while (true) {
                    try {
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // The remaining time is taken from a fixed deadline, so interrupts do not
                        // lengthen the wait: an interrupt after 0.5 s leaves about 1.5 s, and a
                        // non-positive time makes await return at once.
                        nanos = nanoTime - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether the latch reached zero or the time ran out, since await's
            // return value is ignored.
            taskCompletion.setResult(this.report);
        } else {
            taskCompletion.setResult(this.report);
        }
    }
}
