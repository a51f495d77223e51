package app.screens

import app.network.WifiListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ListLoader(private val viewModel: WifiListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WifiListFragment, continuation: Continuation<*>?) : this(viewModel)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 1 makes UiEventHandler treat each state as the fragment's list.
        ((viewModel.viewModel as Lazy<*>).value as WifiListViewModel).state.collect(UiEventHandler(1, viewModel));
    }
}
