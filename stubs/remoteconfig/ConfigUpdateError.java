package remoteconfig;

/** Stand-in for Remote Config's update error (hand-renamed). */
public final class ConfigUpdateError extends Exception {
}
