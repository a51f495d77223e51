package com.google.firebase.messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's WithinAppServiceConnection: only its BindRequest. */
public final class WithinAppServiceConnection {
    private WithinAppServiceConnection() {
    }

    /** Stand-in for WithinAppServiceConnection.BindRequest, fields under shrunk names: a = intent, b = its task source; no behaviour. */
    public static final class BindRequest {
        public Intent a;
        public Source b;

        /** The request's completion source: c = set the result. */
        public static final class Source {
            public void c(Object result) {
            }
        }
    }
}
