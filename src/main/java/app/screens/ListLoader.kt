package app.screens

import kotlinx.coroutines.CoroutineScope

class ListLoader(private val viewModel: WifiListFragment) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 1 makes UiEventHandler treat each state as the fragment's list.
        viewModel.viewModel.state.collect(UiEventHandler(1, viewModel));
    }
}
