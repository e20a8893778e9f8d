// Stand-in for Firebase's JSON data-encoder configuration (not served here): the encoders by type, the
// fallback, and whether null values are left out.
package jsonenc;

import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
