// Stand-in for Firebase Remote Config's "set config settings" task (not served here).
package remoteconfig;

import com.google.android.gms.internal.ads.Q;

import java.util.concurrent.Callable;

public final class ConfigSettingsCall implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final Q settings;

    public ConfigSettingsCall(RemoteConfig remoteConfig, int tag, Q settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
