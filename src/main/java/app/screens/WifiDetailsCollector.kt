/*
 * Runs as the coroutine body that WifiDetailsFragment.onViewCreated launches in the view lifecycle
 * scope. Each state value the view model emits is copied into the text views of the binding it was
 * given.
 */
package app.screens

import android.widget.TextView
import app.network.WifiDetailsViewModel
import app.scan.WifiDetails
import app.databinding.WifiDetailsBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the Wi-Fi details of the view model on the details screen (SSID, BSSID, frequency,
 * signal, security). A null state (nothing read yet, no permission or not on Wi-Fi) leaves the
 * views as they are.
 */
class WifiDetailsCollector(
    private val owner: WifiDetailsFragment,
    continuation: Continuation<*>?,
    private val binding: WifiDetailsBinding,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reading the lazy's value creates the view model if it does not exist yet. Frequency and
     * signal get unit suffixes, so 2412 and -55 become "2412 MHz" and "-55 dBm".
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ((owner.viewModel as Lazy<*>).value as WifiDetailsViewModel).state.collect { value ->
            val details = value as WifiDetails? ?: return@collect
            (binding.ssidText as TextView).text = details.ssid
            (binding.bssidText as TextView).text = details.bssid
            (binding.frequencyText as TextView).text = "${details.frequency} MHz"
            (binding.signalText as TextView).text = "${details.signalLevel} dBm"
            (binding.securityText as TextView).text = details.security
        }
    }
}
