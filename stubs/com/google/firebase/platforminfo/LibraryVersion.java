package com.google.firebase.platforminfo;

/** Stand-in for Firebase Common's LibraryVersion: a library name and its version (fields a and b, shrunk names). */
public class LibraryVersion {
    public final String a;
    public final String b;

    public LibraryVersion(String libraryName, String version) {
        this.a = libraryName;
        this.b = version;
    }
}
