// Stand-in for Crashlytics' session log (not served here). SessionFileManager only keeps it; no log
// line is written here.
package F4;

public final class k {
}
