package provided

/** Stand-in for a Dagger-provided value type of Firebase's data transport; no behaviour. */
class ProvidedValue
