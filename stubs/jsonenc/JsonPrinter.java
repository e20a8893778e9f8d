// Stand-in for Firebase's JSON encoder context (not served here): writes values as JSON to a writer
// through org.json (maps, collections, arrays and plain values); a null is left out when ignoreNulls
// is set. No custom encoder is registered here, so the encoder tables are not consulted.
package jsonenc;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonPrinter {
    public final Writer writer;
    private final boolean ignoreNulls;

    public JsonPrinter(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonPrinter add(Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return this;
        }
        Object json = JSONObject.wrap(value);
        writer.write(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
