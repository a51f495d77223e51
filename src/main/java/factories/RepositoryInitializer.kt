package factories

import repository.ServerRepository

/** Builds the repository behind NotificationHandler kind 26's lazy (kind 3: the client lookup's ServerRepository). */
class RepositoryInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = ServerRepository()
}
