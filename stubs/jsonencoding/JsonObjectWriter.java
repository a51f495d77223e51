package jsonencoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for Firebase's JSON object-encoder context (hand-renamed): writes a value's string form. Library role only. */
public final class JsonObjectWriter {
    public final JsonWriter jsonWriter;

    public JsonObjectWriter(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
                            Object defaultEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    public JsonObjectWriter add(Object value) throws IOException {
        jsonWriter.value(String.valueOf(value));
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
