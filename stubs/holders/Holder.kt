package holders

/** Stand-in for a Dagger instance holder (a provided value); no behaviour. */
class Holder(val value: Any?)
