// Stand-in for Crashlytics' report serializer (not served here): a.c(event) writes an event as JSON.
package J4;

import I4.K0_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public static final a_2 a = new a_2();

    public String c(K0_2 event) {
        try {
            JSONObject json = new JSONObject();
            json.put("timestamp", event.timestamp);
            json.put("type", event.type);
            json.put("values", new JSONObject(event.values));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
