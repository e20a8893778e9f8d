// Stand-in for a Crashlytics report event (not served here): when it happened, its type and what it
// holds.
package I4;

import java.util.Map;

public final class K0_2 {
    public final long timestamp;
    public final String type;
    public final Map<String, String> values;

    public K0_2(long timestamp, String type, Map<String, String> values) {
        this.timestamp = timestamp;
        this.type = type;
        this.values = values;
    }
}
