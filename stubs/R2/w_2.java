package R2;

import java.util.concurrent.Executor;

/** Stand-in for UMP's request executor (shrunk name): runs each request at once. */
public final class w_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
