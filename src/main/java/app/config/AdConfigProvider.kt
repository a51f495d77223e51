package app.config

import android.app.Activity
import app.billing.NetworkInfoProvider
import app.billing.PreferenceStore
import appopen.ConsentManager

/**
 * Banner ad settings for one activity, registered in Koin (FoldFunction kind 16, a factory that takes
 * the activity as its parameter). Nothing in the app resolves it yet; it only carries what it is built
 * from.
 */
class AdConfigProvider(
    val activity: Activity,
    val networkInfo: NetworkInfoProvider,
    val prefs: PreferenceStore,
    val consentManager: ConsentManager
)
