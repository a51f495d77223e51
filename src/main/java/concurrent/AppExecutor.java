package concurrent;

import java.util.concurrent.Executor;

/** Kind 0 runs tasks on the shared thread pool; any other kind runs them on the calling thread. */
public final class AppExecutor implements Executor {
    public final int kind;

    public AppExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.kind) {
            case 0:
                // Reaches the pool through the singleton, creating it on first use.
                AppTaskExecutor.getInstance().mDefaultTaskExecutor.executor.execute(r);
                return;
            default:
                // Runs synchronously, so exceptions from r propagate to the caller of execute.
                r.run();
                return;
        }
    }
}
