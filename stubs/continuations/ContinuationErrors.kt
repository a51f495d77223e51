package continuations

import http.ResponseWaiter

/** Stand-in for Retrofit's coroutine bridge (resume with an error); no behaviour. */
object ContinuationErrors {
    /**
     * Does nothing here; Retrofit resumes the coroutine with the error.
     */
    fun resumeWithError(waiter: ResponseWaiter, error: Throwable) {}
}
