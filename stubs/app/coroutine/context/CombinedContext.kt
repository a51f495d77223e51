package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for the constructor of kotlin's internal CombinedContext(element, left) that FoldFunction
 * kind 1 calls (the decompiled copy in src is left out of the build): the real public
 * CoroutineContext.plus builds the same combined context.
 */
internal fun CombinedContext(element: CoroutineContext, left: CoroutineContext): CoroutineContext = left + element
