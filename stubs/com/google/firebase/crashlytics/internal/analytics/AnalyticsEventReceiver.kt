package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle

/** Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (the breadcrumb hook on analytics events); no behaviour. */
interface AnalyticsEventReceiver {
    fun onEvent(name: String, params: Bundle)
}
