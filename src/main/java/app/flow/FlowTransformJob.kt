/*
 * Emits null downstream first, then collects sink into that same collector through a
 * FilterCollector. Its shared slot starts at null and is created fresh per invoke.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformJob<T>(
    private val sink: Flow<Any?>,
    private val transform: (Any?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val marker = Ref.ObjectRef<T?>()
        marker.element = null as T?
        collector.emit(null)
        sink.collect(
            FilterCollector(
                filter = marker,
                collector = transform,
                downstream = collector
            )
        )
    }
}
