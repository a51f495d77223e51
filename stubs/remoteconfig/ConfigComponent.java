package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for Remote Config's component (hand-renamed): the client of a namespace (one here). */
public final class ConfigComponent {
    public RemoteConfigClient forNamespace(String namespace) {
        return FirebaseRemoteConfig.getInstance();
    }
}
