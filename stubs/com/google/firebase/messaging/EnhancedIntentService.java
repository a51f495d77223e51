package com.google.firebase.messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's EnhancedIntentService: a (shrunk name) = finish the task for an intent; no behaviour. */
public class EnhancedIntentService {
    public void a(Intent intent) {
    }
}
