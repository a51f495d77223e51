package com.google.firebase.inject;

/** Stand-in for Firebase components' inject.Provider; no behaviour. */
public interface Provider {
}
