// Stand-in for Crashlytics' session settings (not served here): y is the most events kept per session.
package b1;

public final class m_2 {
    public final int y;

    public m_2(int maxEventsPerSession) {
        this.y = maxEventsPerSession;
    }
}
