package app.network

import androidx.lifecycle.viewModelScope

class CheckConnectivity(private val owner: SpeedTestViewModel) {
    suspend operator fun invoke() {
        // The check's result replaces the previous value on every call.
        owner.pausedGoogleTestTitle.value =
            owner.connectivity.checkConnectivity(owner.viewModelScope, "www.google.com")
    }
}
