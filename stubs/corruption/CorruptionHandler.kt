package corruption

/** Stand-in for DataStore's ReplaceFileCorruptionHandler (its defaults producer); no behaviour. */
class CorruptionHandler(defaults: Any?)
