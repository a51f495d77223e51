package h2;

/**
 * Stand-in for a shrunk name that stands for two Firebase classes in library cases (no behaviour
 * here): Firebase components' ComponentContainer (a = get, TaskDispatcher) and Firebase Messaging's
 * SharedPreferencesQueue (z preferences, A key, B separator, C the queue; DeferredTask 2).
 */
@SuppressWarnings("rawtypes")
public final class n_2 {
    public Object z;
    public Object A;
    public Object B;
    public Object C;

    /**
     * Always null here; the library returns the registered component.
     */
    public Object a(Class type) {
        return null;
    }
}
