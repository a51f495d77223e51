/*
 * Collects source into the given downstream through a FilterCollector. The shared slot it uses
 * starts at PagingUtils.PLACEHOLDER and is created fresh on each invoke, so separate collections
 * never share it.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectJob(
    private val source: Flow<Any?>,
    private val collector: suspend (Any?, Any?) -> Any?
) {
    suspend operator fun invoke(downstream: FlowCollector<Any?>) {
        // Shared slot that starts at the placeholder value
        val filter = Ref.ObjectRef<Any?>()
        filter.element = PagingUtils.PLACEHOLDER
        source.collect(
            collector = FilterCollector(filter, collector, downstream)
        )
    }
}
