package app.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowSignalJob {

    /**
     * Emits exactly one value and then returns.
     */
    suspend fun invokeSuspend(collector: FlowCollector<Boolean>) {
        // No refresh action is available here, so this always emits false
        val signal: RefreshSignal? = null
        val isLaunchInitial = signal == RefreshSignal.LAUNCH_INITIAL_REFRESH
        collector.emit(isLaunchInitial)
    }
}
