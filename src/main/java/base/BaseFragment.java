/*
 * Gives every fragment two Koin dependencies through Lazy delegates, so neither is resolved until
 * it is first read. The parameters for dialogHelper call requireActivity at that moment, so
 * dialogHelper must first be read while the fragment is attached.
 */
package base;

import androidx.fragment.app.Fragment;

import app.ads.AdLoadController;
import app.billing.DialogHelper;

import kotlin.Lazy;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

/**
 * Base of every app fragment: the interstitial controller and the confirm-dialog helper that the
 * screens share.
 */
public abstract class BaseFragment extends Fragment {
    /** The interstitial controller, shared through Koin. */
    public final Lazy<AdLoadController> adLoadController = KoinJavaComponent.inject(AdLoadController.class);
    /** The confirm-dialog helper for this screen's activity (Koin factory with the activity). */
    public final Lazy<DialogHelper> dialogHelper = KoinJavaComponent.inject(DialogHelper.class, null,
            () -> ParametersHolderKt.parametersOf(requireActivity()));

    /**
     * Resolves the controller from Koin on the first call; later calls return the instance the
     * Lazy holds.
     */
    public final AdLoadController getAdLoadController() {
        return adLoadController.getValue();
    }
}
