package app.subscription

import app.billing.NetworkInfoProvider

/**
 * Subscription settings, registered in Koin as a singleton (FoldFunction kind 22). Nothing in the app
 * resolves it yet; it only carries its NetworkInfoProvider.
 */
class SubscriptionSettings(val networkInfo: NetworkInfoProvider)
