package D1;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

/** Gson under its shortened name: c(reader, type) is fromJson. */
public final class V_2 {
    public final Gson gson = new Gson();

    public <T> T c(Reader reader, Type type) {
        return gson.fromJson(reader, type);
    }
}
