package com.google.firebase;

/** Stand-in for Firebase Common's FirebaseCommonRegistrar: a = the safe form of a value (kept as is here). */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {}

    public static String a(String value) {
        return value;
    }
}
