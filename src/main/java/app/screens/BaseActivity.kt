package app.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.data.AppDatabase

abstract class BaseActivity : Fragment() {

    lateinit var mContext: AppCompatActivity

    /**
     * Each lazy value is built once on first access, under a lock, so concurrent first reads share
     * one instance.
     */
    private val dependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 0))

    val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, OwnerProducer(0, this), 0))

    val cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 1))

    val networkClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 2))

    val database: AppDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 3))

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is unset until onCreate runs; a host that is not an AppCompatActivity makes
        // this cast throw.
        mContext = activity as AppCompatActivity
    }
}
