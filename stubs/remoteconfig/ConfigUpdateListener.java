package remoteconfig;

/** Stand-in for Remote Config's real-time ConfigUpdateListener (hand-renamed: onSignedIn = onUpdate, onDetached = onError). */
public interface ConfigUpdateListener {
    void onSignedIn(ConfigUpdate update);

    void onDetached(ConfigUpdateError error);
}
