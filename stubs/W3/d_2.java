package W3;

/** Stand-in for Firebase components' ComponentFactory (shrunk name): g = create from a container. */
public interface d_2 {
    Object g(h2.n_2 container);
}
