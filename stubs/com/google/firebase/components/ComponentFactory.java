package com.google.firebase.components;

/** Stand-in for Firebase components' ComponentFactory: create from a container (the container under its shrunk name, h2.n_2). */
public interface ComponentFactory {
    Object create(h2.n_2 container);
}
