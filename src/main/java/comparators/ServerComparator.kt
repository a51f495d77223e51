/*
 * Sorts servers in ascending order of their distance text read as a number. Blank or non-numeric
 * text, such as the empty string a new Server starts with, becomes Double.MAX_VALUE.
 */
package comparators

import models.Server

/** Orders servers by their distance from the client in km, nearest first; a server with no distance goes last. */
class ServerComparator(private val kind: Int) : Comparator<Server> {
    override fun compare(first: Server, second: Server): Int =
        distanceOf(first).compareTo(distanceOf(second))

    private fun distanceOf(server: Server): Double = server.distance?.toDoubleOrNull() ?: Double.MAX_VALUE
}
