package com.google.firebase.encoders.json;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for firebase-encoders-json's JsonDataEncoderBuilder (the fields its inlined encode reads). Library role only. */
public final class JsonDataEncoderBuilder {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object defaultEncoder;
    public boolean ignoreNullValues;
}
