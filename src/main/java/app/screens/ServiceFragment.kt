/*
 * Gives screens a shared way to reach app services. It offers three synchronized lazies, each
 * backed by a ServiceLocator of its own kind, and the hosting activity, which onCreate stores as
 * mContext.
 */
package app.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the screens that look the app's services up through Koin: the consent manager, the
 * network state and the preference store, each made once on first use.
 */
abstract class ServiceFragment : base.BaseFragment() {

    /**
     * lateinit: reading it before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: AppCompatActivity

    /**
     * Each lazy value is built once on first access, under a lock, so concurrent first reads share
     * one instance.
     */
    private val consentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocator(this, 0))

    /**
     * The Lazy itself is exposed rather than its value, so Java callers read it through
     * getValue(), and the service is resolved on that first read.
     */
    @JvmField val networkInfo = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocator(this, 1))

    @JvmField val prefs = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocator(this, 2))

    /**
     * Declared final, so subclasses cannot override onCreate.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is unset until onCreate runs; a host that is not an AppCompatActivity makes
        // this cast throw.
        mContext = activity as AppCompatActivity
    }
}
