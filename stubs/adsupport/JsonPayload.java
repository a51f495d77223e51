package adsupport;

import android.util.JsonWriter;

import java.io.IOException;

/** Stand-in for a Google Mobile Ads internal JSON-logged payload (hand-renamed). Library role only. */
public interface JsonPayload {
    void writeTo(JsonWriter writer) throws IOException;
}
