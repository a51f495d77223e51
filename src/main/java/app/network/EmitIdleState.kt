package app.network

import app.ping.Empty

class EmitIdleState(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        // Resets to Empty, which also lets EmitServerSearchResult load again.
        owner.state.emit(Empty)
    }
}
