/*
 * Fetches the speed-test server catalog and publishes the progress through MainViewModel's state
 * flow: Loading first, then SuccessResult carrying the catalog or ErrorResult carrying a message.
 */
package app.network

import app.net.probe.ServerCatalog
import app.ping.ErrorResult
import app.ping.Loading
import app.ping.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads servers once; calls while loading or after success return, but after an error a retry
 * loads again.
 */
class LoadServerList(private val owner: MainViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: MainViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Nothing to do while loading or once servers are loaded
        if (owner.state.value is Loading) return
        val state = owner.state
        if (state.value is SuccessResult) return
        // Loading goes out before the IO work, so a call made during the fetch returns at the
        // first check.
        state.emit(Loading)

        val catalog = ServerCatalog(26)
        // Only the catalog load runs on IO; the emits before and after stay on the caller's
        // dispatcher.
        val servers = withContext(Dispatchers.IO) {
            catalog.load()
        }
        // For example, 0 free and 3 premium servers emits SuccessResult, while two null lists or
        // two empty lists emit the error.
        val primary = servers.freeServers
        val secondary = servers.premiumServers
        // Either non-empty list counts as success.
        if (!primary.isNullOrEmpty() || !secondary.isNullOrEmpty()) {
            owner.state.emit(SuccessResult(servers))
        } else {
            owner.state.emit(ErrorResult("No servers found"))
        }
    }
}
