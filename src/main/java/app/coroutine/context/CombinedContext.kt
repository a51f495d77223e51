/*
 * Stores a coroutine context as a chain of nodes, each holding one element plus a left context
 * with everything added before it. Lookups walk from the newest element leftwards, while fold
 * visits the leftmost element first. Adding a context and printing both fold through FoldFunction,
 * kind 1 merging elements and kind 0 joining their text.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
  val element: CoroutineContext.Element,
  val left: CoroutineContext
) : CoroutineContext, Serializable {
  override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    var cur = this
    while (true) {
      val element = cur.element.get(key)
      if (element != null) return element
      val next = cur.left
      // The innermost left is a lone element, whose get answers only for its own key, so the walk
      // ends there.
      if (next !is CombinedContext) return next.get(key)
      cur = next
    }
  }

  override fun <R> fold(
    initial: R,
    operation: (R, CoroutineContext.Element) -> R
  ): R =
      operation.invoke(
          left.fold(initial, operation),
          element
      )

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    element.get(key)?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      // Returning the bare element keeps every chain ending in an element, not an empty context,
      // which the cast in containsAll relies on.
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(
          element,
          newLeft
      )
    }
  }

  private fun size(): Int {
    var cur = this
    // Starts at 2 because one node holds its own element and a left element; each further node
    // adds one.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  final override fun equals(other: Any?): Boolean {
    return this === other || other is CombinedContext && other.size() == size() && containsAll(other)
  }

  // True when every element of this context is found, equal, in the given one.
  private fun containsAll(context: CombinedContext): Boolean {
    var cur = this
    while (true) {
      if (context[cur.element.key] != cur.element) return false
      val next = cur.left
      if (next !is CombinedContext) {
        val last = next as CoroutineContext.Element
        return context[last.key] == last
      }
      cur = next
    }
  }

  final override fun hashCode(): Int {
    // The sum does not depend on element order, so contexts that equals treats as equal also share
    // a hash.
    return left.hashCode() + element.hashCode()
  }

  override fun plus(context: CoroutineContext): CoroutineContext {
    return if (context === EmptyCoroutineContext) {
      this
    } else context.fold<Any?>(
        this,
        FoldFunction(1)
    ) as CoroutineContext
  }

  final override fun toString(): String {
    return "[" + (fold<Any?>("", FoldFunction(0)) as String) + "]"
  }
}
