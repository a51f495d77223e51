/*
 * Reads the fragment's lazily held PasswordViewModel and collects its uiState, handing each value
 * to a PasswordBinder built on the given binding.
 */
package app.screens

import app.databinding.PasswordGeneratorBinding
import app.network.PasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest settings with a handler bound to [sink].
 */
class FlowCollectJob(
    private val owner: PasswordGeneratorFragment,
    private val sink: PasswordGeneratorBinding,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: PasswordGeneratorFragment, sink: PasswordGeneratorBinding, continuation: Continuation<*>?) : this(owner, sink)

    /**
     * collectLatest cancels the binder's work on an older value when a newer one arrives, so only
     * the most recent state finishes binding.
     */
    public override suspend operator fun invoke(scope: CoroutineScope) {
        ((owner.viewModel as Lazy<*>).value as PasswordViewModel).uiState.collectLatest(PasswordBinder(sink, null) as suspend (Any?) -> Unit);
    }
}
