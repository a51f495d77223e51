package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigContainer; no behaviour. */
public class ConfigContainer {
}
