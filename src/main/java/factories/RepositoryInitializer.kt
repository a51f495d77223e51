/*
 * Factory function: each invoke builds a new ClientInfoRepository and returns it typed as Any.
 */
package factories

import repository.ClientInfoRepository

/** Builds the repository behind NotificationHandler kind 26's lazy (kind 3: the client lookup's ClientInfoRepository). */
class RepositoryInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = ClientInfoRepository()
}
