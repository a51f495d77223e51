/*
 * Collects the WifiListViewModel state with UiEventHandler kind 1, which hides the progress bar,
 * shows the status layout for a null or empty list and submits the list to the adapter.
 */
package app.screens

import app.network.WifiListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ListLoader(private val fragment: WifiListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: WifiListFragment, continuation: Continuation<*>?) : this(fragment)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        ((fragment.viewModel as Lazy<*>).value as WifiListViewModel).state.collect(UiEventHandler(1, fragment));
    }
}
