package contexts

/** Stand-ins for Dagger providers' context holders (Firebase data transport); no behaviour. */
interface ContextBound

class ContextHolder(val context: Any?)
