package startup

import com.talvovan.speedtestx.AppClass
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The splash's name for the ads SDK start-up job (startup.AdsInitializer), as a launch block. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SdkInitTask(app: AppClass, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    AdsInitializer(app, completion) as suspend CoroutineScope.() -> Unit
