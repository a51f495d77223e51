package com.google.firebase.encoders.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext: writes a value's string form. Library role only. */
public final class JsonValueObjectEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
                                         Object defaultEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    public JsonValueObjectEncoderContext add(Object value) throws IOException {
        // Writes every value as a string, ignoring the encoders, unlike the real context.
        jsonWriter.value(String.valueOf(value));
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
