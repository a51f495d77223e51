package threads;

import java.util.concurrent.ThreadFactory;

/** Stand-in for an SDK worker-thread factory (hand-renamed). Library role only. */
public abstract class WorkerThreadFactory implements ThreadFactory {
}
