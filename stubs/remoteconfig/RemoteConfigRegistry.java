// Stand-in for Firebase Remote Config's component (not served here): hands out the default instance.
package remoteconfig;

public final class RemoteConfigRegistry {
    private RemoteConfig defaultConfig;

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig();
        }
        return defaultConfig;
    }
}
