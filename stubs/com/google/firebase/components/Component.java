package com.google.firebase.components;

/** Stand-in for Firebase components' Component: f = its factory (shrunk name); no behaviour. */
public class Component {
    public ComponentFactory f;
}
