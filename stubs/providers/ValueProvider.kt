package providers

/** Stand-in for a Dagger provider (javax.inject.Provider.get); no behaviour. */
interface ValueProvider {
    fun get(): Any?
}
