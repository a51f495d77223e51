package Y1;

/** Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection (shrunk name). */
public interface b_2 {
    Object execute();
}
