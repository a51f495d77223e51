package app.ping

/** The server list is being fetched. */
object Loading : FetchState()
