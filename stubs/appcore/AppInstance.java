package appcore;

import remoteconfig.ConfigComponent;

/** Stand-in for FirebaseApp (hand-renamed): the default app and its components (remote config only). */
public final class AppInstance {
    private static final AppInstance INSTANCE = new AppInstance();
    private final ConfigComponent configComponent = new ConfigComponent();

    public static AppInstance getInstance() {
        return INSTANCE;
    }

    public Object getComponent(Class<?> type) {
        return type == ConfigComponent.class ? configComponent : null;
    }
}
