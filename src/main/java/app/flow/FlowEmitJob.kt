/*
 * Calls the stored callback with the bound handler and each value given.
 */
package app.flow

import app.screens.UiEventHandler

class FlowEmitJob(private val collector: suspend (UiEventHandler, Any?) -> Unit, private val filter: UiEventHandler) {

    suspend fun invokeSuspend(any: Any?) {
        this.collector(this.filter, any)
    }
}
