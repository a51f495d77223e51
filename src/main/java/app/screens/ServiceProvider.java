/*
 * Supplies objects lazily for several screens and drives a reader object to its end. Depending on
 * kind, invoke() fetches a class from the owner's Koin scope, passing factory as parameters. It
 * may instead resolve a view model into a ViewModelStore read from a field of the factory object,
 * with extras and scope from owner. In the default branch it runs the reader to completion and
 * reports how it ended. Nothing is cached in this class, so every invoke() repeats the lookup or
 * the read loop, and any reuse comes from Koin or the ViewModelStore.
 */
package app.screens;

import java.io.IOException;

import app.ads2.AdHostActivity;
import app.ads2.AdHostFragment;
import app.ads2.NativeAdBannerController;
import app.billing.DialogHelper;
import app.nativeads.NativeAdActivity;
import app.nativeads.NativeAdPresenter;
import app.network.PingViewModel;
import app.network.HistoryViewModel;
import app.network.PasswordViewModel;
import app.network.SpeedTestViewModel;
import app.network.DeviceScanViewModel;
import app.network.WifiDetailsViewModel;
import app.network.WifiListViewModel;
import app.screens2.PagedDetailAdapter;
import app.screens2.LanguageAdapter;
import app.subscription.SubscriptionController;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * One lazy provider class for many screens. The kind field picks what invoke() builds. Kinds 0 to 16
 * come from the three-argument constructor, and kind 17 comes only from the two-argument one.
 */
public final class ServiceProvider implements Function0 {
    /**
     * Values with no case of their own, such as 11 and 15, reach the default branch and must then
     * carry the reader and reporter types.
     */
    public final int kind;

    /**
     * Fragment or activity whose Koin scope and creation extras are used; in the default branch it
     * holds the reader instead.
     */
    public final Object owner;

    /**
     * Meaning depends on kind: Koin parameters for lookups, a supplier whose store-owner field is
     * read for view models, or the reporter in the default branch.
     */
    public final Object factory;

    public ServiceProvider(Object fragment, Function0 factory, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // scope and store are filled only by the view-model kinds; the other branches never touch
        // them.
        Scope scope;
        ViewModelStore store;
        // Each kind expects fixed runtime types for owner and factory. A mismatch only fails with
        // a ClassCastException when invoke() is first called, not at construction.
        switch (this.kind) {
            case 0:
                ServiceFragment fragment = (ServiceFragment) this.owner;
                // Plain lookup kinds resolve the class through getKoinScope(owner) with a null
                // qualifier and pass factory on as parameters.
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(DialogHelper.class), null, (ViewBindingFactory) this.factory);
            case 1:
                ConnectedDevicesFragment connectedDevicesFragment = (ConnectedDevicesFragment) this.owner;
                Object selector = this.factory;
                // In view-model kinds, the store owner comes from the selector's owner, while
                // extras and scope come from this.owner. ConnectedDevicesFragment
                // builds ProviderSelector(0, this), so both are the same fragment there.
                store = ((ConnectedDevicesFragment) ((ProviderSelector) selector).owner).getViewModelStore();
                BaseFragment baseFragment = connectedDevicesFragment;
                CreationExtras extras = baseFragment.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(baseFragment);
                // With null key and qualifier the ViewModelStore keeps one instance per class, so
                // a later invoke() against the same store returns the view model already held
                // there.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DeviceScanViewModel.class), store, null, extras, null, scope, null);
            case 2:
                HistoryDetailFragment historyDetailFragment = (HistoryDetailFragment) this.owner;
                Object selector2 = this.factory;
                store = ((HistoryDetailFragment) ((ProviderSelector) selector2).owner).getViewModelStore();
                BaseFragment baseFragment2 = historyDetailFragment;
                CreationExtras extras2 = baseFragment2.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(baseFragment2);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), store, null, extras2, null, scope, null);
            case 3:
                HistoryFragment historyFragment = (HistoryFragment) this.owner;
                // Whether a lookup returns a new object or a shared one depends on how the class
                // is declared in Koin, not on this code.
                return AndroidKoinScopeExtKt.getKoinScope(historyFragment).get(Reflection.getOrCreateKotlinClass(PagedDetailAdapter.class), null, (ViewBindingFactory) this.factory);
            case 4:
                HistoryFragment historyFragment2 = (HistoryFragment) this.owner;
                Object selector3 = this.factory;
                store = ((HistoryFragment) ((ProviderSelector) selector3).owner).getViewModelStore();
                BaseFragment baseFragment3 = historyFragment2;
                CreationExtras extras3 = baseFragment3.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(baseFragment3);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), store, null, extras3, null, scope, null);
            case 5:
                MainFragment mainFragment = (MainFragment) this.owner;
                return AndroidKoinScopeExtKt.getKoinScope(mainFragment).get(Reflection.getOrCreateKotlinClass(SubscriptionController.class), null, (ViewBindingFactory) this.factory);
            case 6:
                WifiListFragment wifiListFragment = (WifiListFragment) this.owner;
                Object selector4 = this.factory;
                store = ((WifiListFragment) ((ProviderSelector) selector4).owner).getViewModelStore();
                BaseFragment baseFragment4 = wifiListFragment;
                CreationExtras extras4 = baseFragment4.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(baseFragment4);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WifiListViewModel.class), store, null, extras4, null, scope, null);
            case 7:
                PingTestFragment pingTestFragment = (PingTestFragment) this.owner;
                // Kinds 7, 8 and 10 read the store from other supplier types, Provider.fragment,
                // ConnectivityServiceProvider.owner and ClipboardServiceProvider.owner, instead of
                // a ProviderSelector; a ProviderSelector passed here would fail the cast.
                store = ((Provider) this.factory).fragment.getViewModelStore();
                BaseFragment baseFragment5 = pingTestFragment;
                CreationExtras extras5 = baseFragment5.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(baseFragment5);
                // Each view-model kind resolves with null key, qualifier and parameters, so no
                // per-call arguments reach the view model's construction.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PingViewModel.class), store, null, extras5, null, scope, null);
            case 8:
                SpeedTestFragment speedTestFragment = (SpeedTestFragment) this.owner;
                ConnectivityServiceProvider connectivityServiceProvider = (ConnectivityServiceProvider) this.factory;
                store = connectivityServiceProvider.owner.getViewModelStore();
                BaseFragment baseFragment6 = speedTestFragment;
                CreationExtras extras6 = baseFragment6.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(baseFragment6);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class), store, null, extras6, null, scope, null);
            case 9:
                WifiDetailsFragment wifiDetailsFragment = (WifiDetailsFragment) this.owner;
                // Same store-owner pattern as kinds 1, 2, 4 and 6, with the cast written inline.
                store = ((WifiDetailsFragment) ((ProviderSelector) this.factory).owner).getViewModelStore();
                BaseFragment baseFragment7 = wifiDetailsFragment;
                CreationExtras extras7 = baseFragment7.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(baseFragment7);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WifiDetailsViewModel.class), store, null, extras7, null, scope, null);
            case 10:
                PasswordGeneratorFragment passwordGeneratorFragment = (PasswordGeneratorFragment) this.owner;
                ClipboardServiceProvider clipboardServiceProvider = (ClipboardServiceProvider) this.factory;
                store = clipboardServiceProvider.owner.getViewModelStore();
                BaseFragment baseFragment8 = passwordGeneratorFragment;
                CreationExtras extras8 = baseFragment8.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(baseFragment8);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PasswordViewModel.class), store, null, extras8, null, scope, null);
            case 12:
                AdHostActivity adHostActivity = (AdHostActivity) this.owner;
                // Kinds 12 and 13 request the same class, one from an activity host's scope and
                // one from a fragment host's scope.
                return AndroidKoinScopeExtKt.getKoinScope(adHostActivity).get(Reflection.getOrCreateKotlinClass(NativeAdBannerController.class), null, (ViewBindingFactory) this.factory);
            case 13:
                AdHostFragment adHostFragment = (AdHostFragment) this.owner;
                return AndroidKoinScopeExtKt.getKoinScope(adHostFragment).get(Reflection.getOrCreateKotlinClass(NativeAdBannerController.class), null, (ViewBindingFactory) this.factory);
            case 14:
                NativeAdActivity nativeAdActivity = (NativeAdActivity) this.owner;
                return AndroidKoinScopeExtKt.getKoinScope(nativeAdActivity).get(Reflection.getOrCreateKotlinClass(NativeAdPresenter.class), null, (ViewBindingFactory) this.factory);
            case 16:
                LanguageActivity languageActivity = (LanguageActivity) this.owner;
                // Only this lookup passes factory on as a plain Function0 for the parameters.
                return AndroidKoinScopeExtKt.getKoinScope(languageActivity).get(Reflection.getOrCreateKotlinClass(LanguageAdapter.class), null, (Function0) this.factory);
            default:
                // Reads HTTP/2 frames until the reader is exhausted, then reports how the connection ended
                z6.n_2 reporter = (z6.n_2) this.factory;
                z6.r_2 reader = (z6.r_2) this.owner;
                try {
                    // The first call passes true and must return true; a false result throws
                    // IOException, which the handler below catches, so reporter gets (2, 2, e) and
                    // invoke() returns Unit instead of throwing.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // All work happens inside a(false, this), which receives this provider as its
                    // second argument; the loop stops the first time it returns false.
                    do {
                    } while (reader.a(false, this));
                } catch (IOException e) {
                    // I/O failures are reported as (2, 2) with the exception, and invoke() then returns
                    // normally instead of throwing.
                    reporter.a(2, 2, e);
                    // c(reader) runs on every exit: after the I/O failure report, after the
                    // other-throwable report and after the normal-end report.
                    t6.b_2.c(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any non-I/O throwable, runtime exceptions and errors included, reports (3,
                    // 3, null) and is rethrown, so unlike I/O failures it reaches the caller.
                    reporter.a(3, 3, null);
                    t6.b_2.c(reader);
                    throw th;
                }
                // Reached only when the loop ends without throwing; reports (1, 9, null).
                reporter.a(1, 9, null);
                t6.b_2.c(reader);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the default-branch provider; the parameter order is the reverse of the field roles,
     * with reporter going into factory and reader into owner.
     */
    public ServiceProvider(z6.n_2 reporter, z6.r_2 reader) {
        this.kind = 17;
        this.factory = reporter;
        this.owner = reader;
    }
}
