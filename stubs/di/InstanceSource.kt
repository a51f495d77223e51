package di

/** Stand-in for a Dagger provider (javax.inject.Provider shape, shrunk to provide()); no behaviour. */
interface InstanceSource {
    fun provide(): Any?
}
