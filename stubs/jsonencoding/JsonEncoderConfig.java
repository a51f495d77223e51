package jsonencoding;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's JSON data-encoder config (hand-renamed). Library role only. */
public final class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object defaultEncoder;
    public boolean ignoreNullValues;
}
