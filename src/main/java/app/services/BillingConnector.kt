package app.services

import android.net.ConnectivityManager

/**
 * Connectivity helper of the billing side, registered in Koin (FoldFunction kind 4, a factory).
 * Nothing in the app resolves it yet; it only carries its ConnectivityManager.
 */
class BillingConnector(val connectivityManager: ConnectivityManager)
