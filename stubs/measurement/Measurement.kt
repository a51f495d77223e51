package measurement

/** Stand-ins for Firebase measurement internals (runtime, worker, stored last event, flags); no behaviour. */
object MeasurementFlags {
    val sessionTimeout: Any? = null
}

class MeasurementRuntime(val worker: Worker, val prefs: Prefs, val config: Config) {
    fun isSuspended(): Boolean = true

    class Worker {
        fun checkOnWorkerThread() {}
    }

    class Prefs(val lastEventUri: Stored<String?>, val lastEventTime: Stored<Long>)

    class Stored<T>(private var value: T) {
        fun read(): T = value

        fun write(newValue: T) {
            value = newValue
        }
    }

    class Config {
        fun getLong(key: String?, flag: Any?): Long = 0L
    }

    companion object {
        fun ensureStarted(worker: Worker) {}

        fun ensureInitialized(prefs: Prefs) {}
    }
}
