package app.screens

import com.google.android.gms.internal.ads.Li
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new status cancels the unfinished handling of the previous one.
 */
internal suspend fun loadNativeAd(

    owner: ServerSelectionFragment,

    nativeAd: Li,

) = owner.adViewModel.value.statusFlow.collectLatest(nativeAdStatusCollector(nativeAd))
