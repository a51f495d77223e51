package components

/** Stand-ins for Dagger / Firebase components internals that NotificationHandler's library branches name; no behaviour. */
interface ComponentSource

interface TimingListener {
    fun onTimed(code: Int, startTime: Long)

    fun onTimedFailure(code: Int, startTime: Long, message: String?)
}

class BindingNode(val next: Any?)

class NodeCursor(node: BindingNode)

class ScopedBinding(source: Any?, scope: Any?)

object BindingDefaults {
    val scope: Any = Any()
}

object BindingChecks {
    fun verify(scope: Any?) {}
}
