package settings

import android.content.Context

/** Stand-ins for DataStore's default preferences and its file producer (Firebase sessions settings); no behaviour. */
class DefaultSettings private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultSettings()
    }
}

class FileProducer(context: Context, kind: Int)
