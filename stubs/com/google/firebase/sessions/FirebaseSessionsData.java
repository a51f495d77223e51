package com.google.firebase.sessions;

/** Stand-in for Firebase sessions' FirebaseSessionsData (not served); carries nothing. */
public class FirebaseSessionsData {
}
