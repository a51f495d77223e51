/*
 * Hosts the password generator screen. It builds the view binding, turns every character-class
 * toggle on, wires the generate, minus, plus, back and copy buttons, and starts a coroutine that
 * collects screen state into the views. Two lazies back it: the view model through ServiceProvider
 * with the fragment itself as owner, and the clipboard manager from the Koin scope.
 * GeneratorClickListener reads both, along with the binding. Back navigation and the native ad
 * placement both go through the inherited ad classes, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import app.actions.FinishActivityAction;
import app.ads.AdLoadController;
import app.ads2.AdHostFragment;
import app.billing.BackPressHandler;
import app.databinding.PasswordGeneratorBinding;

import app.config.RemoteFlags;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PasswordGeneratorFragment extends AdHostFragment implements BackPressHandler {
    /**
     * Set by onCreateView and cleared by onDestroyView. GeneratorClickListener's copy branch reads
     * it, so that branch must run while the view exists.
     */
    public PasswordGeneratorBinding binding;
    /**
     * Lazy resolving ClipboardManager, read by the copy button's listener.
     */
    public final Object clipboardManager;
    /**
     * Lazy holding the PasswordViewModel, whose state flow the minus and plus buttons update.
     */
    public final Object viewModel;

    public PasswordGeneratorFragment() {
        // ClipboardServiceProvider kind 1 returns this fragment, and ServiceProvider takes it
        // together with the code 10.
        ServiceProvider service = new ServiceProvider(this, new ClipboardServiceProvider(this, 1), 10);
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        // NONE mode: first access is unsynchronised, unlike the clipboard lazy below.
        this.viewModel = LazyKt.lazy(noneMode, service);
        // Kind 0 does the Koin lookup the first time getValue is called, not at construction.
        this.clipboardManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ClipboardServiceProvider(this, 0));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PasswordGeneratorBinding generatorBinding = this.binding;
        Intrinsics.checkNotNull(generatorBinding);
        // All four character classes start enabled each time the view is created.
        generatorBinding.symbolsToggle.setChecked(true);
        generatorBinding.uppercaseToggle.setChecked(true);
        generatorBinding.lowercaseToggle.setChecked(true);
        generatorBinding.digitsToggle.setChecked(true);
        // The generate button's listener gets the binding directly. The other four buttons go
        // through GeneratorClickListener types 0 to 3.
        generatorBinding.actionButton.setOnClickListener(new ActionClickListener(this, 4, generatorBinding));
        // The minus button acts only while the counter is above 3, and the plus button only while
        // it is below 12.
        generatorBinding.minusButton.setOnClickListener(new GeneratorClickListener(this, 0));
        generatorBinding.plusButton.setOnClickListener(new GeneratorClickListener(this, 1));
        generatorBinding.backButton.setOnClickListener(new GeneratorClickListener(this, 2));
        // Type 3 falls into GeneratorClickListener's default branch, which copies the password and
        // shows a toast.
        generatorBinding.copyButton.setOnClickListener(new GeneratorClickListener(this, 3));
        PasswordGeneratorBinding collectBinding = this.binding;
        Intrinsics.checkNotNull(collectBinding);
        // Collection runs in the view lifecycle scope, so it is cancelled along with the view.
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectJob(this, collectBinding, null));
        // The RemoteFlags.R flag decides whether the ad is shown in adContainer under the "wifi_pass_gen"
        // placement.
        boolean showNative = RemoteFlags.R;
        // The binding is re-read and null-checked at each use, so a read after the view is gone
        // fails at once with a NullPointerException.
        PasswordGeneratorBinding adBinding = this.binding;
        Intrinsics.checkNotNull(adBinding);
        showAd(showNative, adBinding.adContainer, RemoteFlags.r0, "wifi_pass_gen");
    }

    @Override
    public final void onBackPressed() {
        // Back navigation goes through the ad loader under the "pass_gen_back" tag, with a
        // FinishActivityAction holding this fragment.
        AdLoadController.loadWithDefaults(getAdLoadController(), requireActivity(), RemoteFlags.e0, "pass_gen_back", new FinishActivityAction(3, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492894, viewGroup, false);
        // missingId is updated before each lookup, so a failed lookup reports the exact resource
        // name in the exception.
        int missingId = 2131296348;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296348);
        if (linearLayout != null) {
            missingId = 2131296392;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296392);
            if (imageView != null) {
                missingId = 2131296393;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131296393);
                if (appCompatButton != null) {
                    missingId = 2131296394;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296394);
                    if (imageView2 != null) {
                        missingId = 2131296556;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296556);
                        if (imageView3 != null) {
                            missingId = 2131296555;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296555);
                            if (imageView4 != null) {
                                missingId = 2131296603;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296603);
                                if (linearLayout2 != null) {
                                    missingId = 2131296848;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131296848);
                                    if (switchCompat != null) {
                                        missingId = 2131296849;
                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131296849);
                                        if (switchCompat2 != null) {
                                            missingId = 2131296850;
                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131296850);
                                            if (switchCompat3 != null) {
                                                missingId = 2131296851;
                                                SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131296851);
                                                if (switchCompat4 != null) {
                                                    missingId = 2131296913;
                                                    // This child is only required to exist; it is not
                                                    // stored in the binding.
                                                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296913)) != null) {
                                                        missingId = 2131296933;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296933);
                                                        if (textView != null) {
                                                            missingId = 2131296934;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296934);
                                                            if (textView2 != null) {
                                                                LinearLayout root;
                                                                // Built only after all fourteen lookups succeed;
                                                                // thirteen of the found views plus the root go into
                                                                // the binding.
                                                                this.binding = new PasswordGeneratorBinding(root = (LinearLayout) inflate, linearLayout, imageView, appCompatButton, imageView2, imageView3, imageView4, linearLayout2, switchCompat, switchCompat2, switchCompat3, switchCompat4, textView, textView2);
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Any code that reads the binding after this point throws NullPointerException at its
        // checkNotNull, until onCreateView runs again.
        this.binding = null;
    }
}
