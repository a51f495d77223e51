package d0

import F6.r_2
import F6.v_2

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [b0.a_2] that opens file specified by [path] to read its content.
 */
public open class b_2(
    private val fileSystem: r_2,
    private val path: v_2,
) : b0.a_2 {
    // Holds the closed flag; set once close() has been called.
    private val c = S4.c_2(25)

    public suspend fun a(): Any {
        // Throws IllegalStateException once close() has run.
        check(!(c.z as AtomicBoolean).get()) {
            "This scope has already been closed."
        }
        return try {
            O6.c_2.a(fileSystem.f(path)).use { f0.f_2.a.b(it) }
        } catch (e: FileNotFoundException) {
            // On FileNotFoundException, returns f0.b_2(true) when fileSystem.a(path) is false;
            // otherwise opens once more, and a second failure propagates.
            if (!fileSystem.a(path)) {
                f0.b_2(true)
            } else {
                O6.c_2.a(fileSystem.f(path))
                    .use { f0.f_2.a.b(it) }
            }
        }
    }

    public override fun close() {
        (c.z as AtomicBoolean).set(true)
    }
}
