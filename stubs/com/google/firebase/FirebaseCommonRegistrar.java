package com.google.firebase;

/** Stand-in for Firebase Common's FirebaseCommonRegistrar: safeValue = the safe form of a value (kept as is here). */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {}

    public static String safeValue(String value) {
        return value;
    }
}
