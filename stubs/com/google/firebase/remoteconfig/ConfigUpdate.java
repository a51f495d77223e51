package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's ConfigUpdate. */
public final class ConfigUpdate {
}
