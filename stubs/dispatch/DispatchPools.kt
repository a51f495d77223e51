package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Stand-in for kotlinx.coroutines' Dispatchers under a hand-made name: background = Dispatchers.IO. */
object DispatchPools {
    val background: CoroutineDispatcher = Dispatchers.IO
}
