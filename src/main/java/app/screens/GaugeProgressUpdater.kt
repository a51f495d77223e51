/*
 * Writes a measured speed into the download or upload text and the speed gauge, but only while the
 * view model's current state is an active Progress.
 */
package app.screens

import app.speedtest.SpeedTestState
import app.speedtest.TransferDirection
import app.databinding.SpeedTestBinding
import kotlinx.coroutines.delay

internal suspend fun updateGaugeProgress(speed: Double, fragment: SpeedTestFragment, binding: SpeedTestBinding) {
    when (val state = fragment.speedTestViewModel.testStateFlow.value) {
        is SpeedTestState.Progress -> if (state.active) {
            if (state.direction == TransferDirection.DOWNLOAD) {
                binding.downloadText.text = speed.toString()
            } else {
                binding.uploadText.text = speed.toString()
            }
            fragment.binding!!.speedGauge.setProgress(speed.toFloat())
            // Suspends the caller for 200 ms after each shown update, which paces repeated calls.
            delay(200L)
        }
        else -> Unit
    }
}
