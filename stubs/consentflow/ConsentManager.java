// Stand-in for the User Messaging Platform's consent manager (not served here): one per process, with
// the provider of the consent information and the executor its updates run on.
package consentflow;

import android.content.Context;

public final class ConsentManager {
    private static ConsentManager instance;

    public final ConsentProvider informationProvider;
    public final ConsentExecutor executor = new ConsentExecutor();

    private ConsentManager() {
        this.informationProvider = new ConsentProvider(new ConsentInformation(this));
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
