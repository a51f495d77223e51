package app.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads.AdLoadController
import app.screens.ServiceLocator as DependencyInitializer
import app.screens.ServiceProvider as ViewModelInitializer
import app.screens.ViewBindingFactory as OwnerProducer

abstract class BaseActivity : base.BaseFragment() {

    lateinit var mContext: AppCompatActivity

    /**
     * Each lazy value is built once on first access, under a lock, so concurrent first reads share
     * one instance.
     */
    private val dependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 0))

    @JvmField val preferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, OwnerProducer(0, this), 0))

    @JvmField val cache = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 1))

    @JvmField val networkClient = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 2))

    val database: AdLoadController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyInitializer(this, 3).invoke() as AdLoadController }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is unset until onCreate runs; a host that is not an AppCompatActivity makes
        // this cast throw.
        mContext = activity as AppCompatActivity
    }
}
