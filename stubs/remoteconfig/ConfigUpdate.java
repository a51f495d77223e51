package remoteconfig;

/** Stand-in for Remote Config's ConfigUpdate (hand-renamed). */
public final class ConfigUpdate {
}
