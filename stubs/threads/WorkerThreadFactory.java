package threads;

import java.util.concurrent.ThreadFactory;

/** Stand-in for an SDK worker-thread factory (hand-renamed): plain named daemon threads. Library role only. */
public final class WorkerThreadFactory implements ThreadFactory {
    private final String name;

    public WorkerThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
