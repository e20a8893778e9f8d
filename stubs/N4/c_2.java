// Stand-in for Crashlytics' settings controller (not served here): no settings are fetched, so f()
// answers the settings it was made with.
package N4;

import b1.m_2;

public final class c_2 {
    private final Settings settings;

    public c_2(int maxEventsPerSession) {
        this.settings = new Settings(new m_2(maxEventsPerSession));
    }

    public Settings f() {
        return settings;
    }

    public static final class Settings {
        public final m_2 a;

        public Settings(m_2 sessionData) {
            this.a = sessionData;
        }
    }
}
