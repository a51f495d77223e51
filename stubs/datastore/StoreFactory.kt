package datastore

import corruption.CorruptionHandler

/** Stand-in for DataStore's PreferenceDataStoreFactory; no behaviour (it builds nothing). */
object StoreFactory {
    /**
     * Always returns null here; DataStore's factory returns a store.
     */
    fun create(corruptionHandler: CorruptionHandler, producer: Any?): Any? = null
}
