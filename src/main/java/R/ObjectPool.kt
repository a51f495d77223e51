/*
 * Holds up to a fixed number of reusable objects as a stack in an array, where size counts the
 * filled slots from index 0.
 */
package R

import entries.PoolEntry

class ObjectPool {
    @JvmField
    var size = 0

    val pool: Array<Any?>

    constructor() : this(256)

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    fun acquire(): Any? {
        return if (size > 0) {
            val newSize = --size
            val instance = pool[newSize]
            // Clearing the slot keeps the pool from holding on to an object it has handed out.
            pool[newSize] = null
            instance
        } else {
            null
        }
    }

    fun release(instance: PoolEntry?) {
        // A full pool drops the instance silently.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    fun releaseUnique(instance: Any): Boolean {
        // The identity scan runs first, so a duplicate throws even when the pool is full.
        for (i in 0..<size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

}
