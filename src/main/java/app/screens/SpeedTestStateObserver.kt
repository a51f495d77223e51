/*
 * Turns each state emitted by the speed test view model's state flow into view changes and next
 * steps of the test. Idle sends an idle event and shows the start controls, while Reset and
 * Finished hand off to the fragment's resetTest. A finished download keeps its speed, waits, then
 * builds and starts an upload SpeedTester with a new event collector. A finished upload keeps its
 * speed and saves a full SpeedTestResult. Because collectLatest is used, a newly emitted state
 * cancels any branch still running, such as the two-second wait.
 */
package app.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.util.ViewUtils
import app.network.TestEvent
import app.network.saveResult
import app.network.collectTransferEvents
import app.network.resetCollector
import app.scan.SpeedTestResult
import app.speedtest.SpeedTestState
import app.speedtest.SpeedTester
import app.speedtest.TransferDirection
import app.speedtest.measureTransfer
import app.databinding.SpeedTestBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun observeSpeedTestState(fragment: SpeedTestFragment, binding: SpeedTestBinding) {
    fragment.speedTestViewModel.testStateFlow.collectLatest { state ->
        when (state) {
            is SpeedTestState.Idle -> {
                val testEventViewModel = fragment.testStateViewModel.value
                // trySend does not suspend, so if the channel is full or closed the idle event is
                // dropped rather than awaited.
                testEventViewModel.stateChannel.trySend(TestEvent.ON_IDLE)
                ViewUtils.show(binding.startIcon)
                ViewUtils.show(binding.startAnimation)
                ViewUtils.show(binding.statusText)
                ViewUtils.hide(binding.loadingAnimation)
                ViewUtils.hide(binding.speedGauge)
            }

            is SpeedTestState.Progress -> {
                if (state.active) {
                    ViewUtils.hide(binding.startIcon)
                } else {
                    ViewUtils.show(binding.startIcon)
                }
            }

            is SpeedTestState.Reset -> {
                fragment.speedTestViewModel.reset()
                fragment.resetTest(true)
            }

            is SpeedTestState.Finished -> {
                fragment.resetTest(false)
                ViewUtils.show(binding.startIcon)
            }

            is SpeedTestState.Transfer -> when (state.direction) {
                    // Download finished: wait, then start the upload test
                    TransferDirection.DOWNLOAD -> {
                        ViewUtils.hide(binding.startIcon)
                        // Keeps the current speedFlow value as the download speed so it can be
                        // written into the saved result once the upload ends.
                        fragment.currentDownload = fragment.speedTestViewModel.speedFlow.value
                        // If another state arrives during these 2000 ms, collectLatest cancels
                        // this branch here and no upload test is started.
                        delay(2000L)
                        val speedTestViewModel = fragment.speedTestViewModel
                        // maxChunks is 1 only when maxParallel is exactly 1; for example,
                        // maxParallel 2 or 0 both give 4 chunks.
                        val uploadTester = SpeedTester(
                            timeoutInSeconds = speedTestViewModel.timeoutSeconds,
                            maxChunks = if (speedTestViewModel.maxParallel != 1) 4 else 1,
                            url = fragment.serverBaseUrl + "upload.php",
                            isDownload = false,
                        )
                        uploadTester.transferred = AtomicInteger(0)
                        // The upload tester is placed in the downloadJob slot, and the block below
                        // starts it through that field.
                        speedTestViewModel.downloadJob = uploadTester
                        // The previous collector is cancelled first so only one collectTransferEvents
                        // runs at a time.
                        speedTestViewModel.downloadCollector?.cancel()
                        // Launched in viewModelScope rather than in this collecting coroutine, so
                        // a later state does not cancel it.
                        speedTestViewModel.downloadCollector = speedTestViewModel.viewModelScope.launch {
                            collectTransferEvents(speedTestViewModel)
                        }
                        // Any job left on the tester is cancelled, and its counter is cleared
                        // before measureTransfer is launched.
                        speedTestViewModel.downloadJob?.let { tester ->
                            tester.job?.cancel()
                            tester.job = null
                            tester.transferred.set(0)
                            // startTime is set just before the launch, so elapsed time counts from
                            // the start of this run.
                            tester.startTime = System.currentTimeMillis()
                            tester.job = tester.scope.launch { measureTransfer(tester) }
                        }
                    }

                    // Upload finished: store the result of the whole test
                    TransferDirection.UPLOAD -> {
                        ViewUtils.show(binding.startIcon)
                        fragment.currentUpload = fragment.speedTestViewModel.speedFlow.value
                        // getNetworkDetails yields a pair that is split into the provider name and
                        // a Wi-Fi flag.
                        val (provider, isWifi) = fragment.networkInfo.value
                            .getNetworkDetails(fragment.requireActivity() as AppCompatActivity)
                        // The date uses a day-month-year pattern, and the time uses a 12-hour
                        // clock with an AM/PM marker, so 14:05 is shown as 02:05 PM. Both use the
                        // default locale. The sponsor becomes "--" when the server location text
                        // is empty.
                        val result = SpeedTestResult(
                            uid = 0,
                            isWifi = isWifi,
                            networkName = provider,
                            ping = fragment.pingValue,
                            downloadSpeed = fragment.currentDownload.toString(),
                            uploadSpeed = fragment.currentUpload.toString(),
                            currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date()),
                            currentTime = SimpleDateFormat("hh:mm aaa", Locale.getDefault()).format(Date()),
                            providerName = binding.providerText.text.toString(),
                            jitter = fragment.jitterValue,
                            loss = fragment.lossValue,
                            sponsor = binding.serverLocationText.text.toString().ifEmpty { "--" },
                            connectionType = fragment.speedTestViewModel.maxParallel,
                        )
                        val speedTestViewModel = fragment.speedTestViewModel
                        // Saving runs in viewModelScope, so a new state does not cancel it. The
                        // fragment's onResultSaved receives whatever saveResult passes back.
                        speedTestViewModel.viewModelScope.launch {
                            saveResult({ fragment.onResultSaved(it) }, speedTestViewModel, result)
                        }
                        val collectorViewModel = fragment.speedTestViewModel
                        // resetCollector is launched as a separate coroutine, so it does not wait
                        // for the save and the two run in no set order.
                        collectorViewModel.viewModelScope.launch {
                            resetCollector(collectorViewModel)
                        }
                    }

                    else -> Unit
                }
        }
    }
}
