package app.screens

import app.generator.ResultSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest settings with a handler bound to [sink].
 */
class FlowCollectJob(
    private val owner: PasswordGeneratorFragment,
    private val sink: ResultSink,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels applying older settings when newer ones arrive, so only the latest
        // settings reach the sink.
        owner.settingsViewModel.settings.collectLatest(SettingsApplier(sink, null));
    }
}
