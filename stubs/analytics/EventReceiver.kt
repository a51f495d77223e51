package analytics

import android.os.Bundle

/** Stand-in for Firebase Analytics' event receiver (the Crashlytics breadcrumb hook); no behaviour. */
interface EventReceiver {
    fun onEvent(name: String, params: Bundle)
}
