package w4;

/** Stand-in for Firebase components' Deferred.DeferredHandler (shrunk name): b = handle the provider. */
public interface a_2 {
    void b(b_2 provider);
}
