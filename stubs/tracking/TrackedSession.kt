package tracking

/** Stand-in for a library's timed-call reporter (origin unknown) named by NotificationHandler; no behaviour. */
class TrackedSession(val reporter: Reporter) {
    class Reporter {
        fun reportSuccess(code: Int, duration: Long) {}

        fun reportFailure(code: Int, duration: Long, first: Any?, second: Any?, message: String?) {}
    }
}
