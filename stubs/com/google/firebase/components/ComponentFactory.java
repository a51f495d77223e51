package com.google.firebase.components;

/** Stand-in for Firebase components' ComponentFactory: g (shrunk name) = create from a container. */
public interface ComponentFactory {
    Object g(h2.n_2 container);
}
