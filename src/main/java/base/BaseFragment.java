package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ads.AdLoadController;
import app.billing.DialogHelper;
import app.ui.listeners.Z_2;

import kotlin.Lazy;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

/**
 * Base of every app fragment. It hands the fragment callbacks to the names the subclasses declare
 * (x = onCreateView, H = onViewCreated, z = onDestroyView, C = onPause, D = onResume, y = onDestroy)
 * and offers the short accessors they call.
 */
public abstract class BaseFragment extends Fragment {
    /** The arguments, set before H(view) runs. */
    public Bundle D;
    /** Set by the subclasses when their z() ends. */
    public boolean c0;
    /** This fragment's lifecycle. */
    public final Lifecycle m0;
    /** The interstitial controller, shared through Koin. */
    public final Lazy<AdLoadController> adManager = KoinJavaComponent.inject(AdLoadController.class);
    /** The confirm-dialog helper for this screen's activity (Koin factory with the activity). */
    public final Lazy<DialogHelper> dialogHelper = KoinJavaComponent.inject(DialogHelper.class, null,
            () -> ParametersHolderKt.parametersOf(requireActivity()));

    public BaseFragment() {
        this.m0 = getLifecycle();
    }

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void H(View view) {
    }

    public void z() {
    }

    public void C() {
    }

    public void D() {
    }

    public void y() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.D = getArguments();
        H(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        z();
    }

    @Override
    public void onPause() {
        super.onPause();
        C();
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        y();
    }

    /** The host activity. */
    public final AppCompatActivity T() {
        return (AppCompatActivity) requireActivity();
    }

    public final AppCompatActivity requireCompatActivity() {
        return T();
    }

    /** The view's lifecycle owner. */
    public final Z_2 n() {
        return new Z_2(getViewLifecycleOwner());
    }

    public final String m(int resId) {
        return getString(resId);
    }

    public final FragmentManager i() {
        return getChildFragmentManager();
    }

    public final void Q(Bundle args) {
        setArguments(args);
    }

    /** startActivity. */
    public final void R(android.content.Intent intent) {
        startActivity(intent);
    }

    public final <I, O> ActivityResultLauncher<I> K(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** The view-model store (getViewModelStore), as the Koin view-model lookups name it. */
    public final ViewModelStore e() {
        return getViewModelStore();
    }

    /** getDefaultViewModelCreationExtras, as the Koin view-model lookups name it. */
    public final CreationExtras d() {
        return getDefaultViewModelCreationExtras();
    }

    /** getDefaultViewModelProviderFactory, as the view-model factory producers name it. */
    public final ViewModelProvider.Factory c() {
        return getDefaultViewModelProviderFactory();
    }

    public final AdLoadController S() {
        return adManager.getValue();
    }

    public final AdLoadController getAdManager() {
        return S();
    }

    public final AdLoadController getAdLoadController() {
        return S();
    }

    public final AdLoadController requireHostActivity() {
        return S();
    }
}
