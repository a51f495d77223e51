/*
 * Shows one saved speed-test result. onCreateView inflates the layout and builds the view binding.
 * onViewCreated wires the back button and, when arguments are present, asks the view model to load
 * the entry named by item_id, with ResultBinder filling the binding. Back goes through the ad
 * controller before NotificationHandler runs. The binding is set only between onCreateView and
 * onDestroyView, and the view model is created lazily on first access.
 */
package app.screens;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.ads.AdLoadController;
import app.ads2.AdHostFragment;
import app.billing.AdAwareFragment;
import app.databinding.HistoryDetailBinding;
import app.network.LoadHistoryItem;
import app.network.HistoryViewModel;
import notification.NotificationHandler;

import app.config.RemoteFlags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HistoryDetailFragment extends AdHostFragment implements AdAwareFragment {
    /**
     * Non-null only while the view exists; onDestroyView nulls it so the fragment does not keep
     * the detached view tree. ResultBinder receives it when the view is created.
     */
    public HistoryDetailBinding binding;
    /**
     * Declared as Object but holds a kotlin Lazy of HistoryViewModel; callers cast it and call
     * getValue on each use.
     */
    public final Object viewModel;

    /**
     * Only the lazy wrapper is built here. ServiceProvider's result is computed on the first
     * getValue call, which happens in onViewCreated.
     */
    public HistoryDetailFragment() {
        ProviderSelector ownerProducer = new ProviderSelector(1, this);
        // LazyThreadSafetyMode.NONE applies no locking, so the first access must come from a
        // single thread, as main-thread fragment callbacks do.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(this, ownerProducer, 2));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A local copy lets the rest of the method work with one reference that has already been
        // checked as non-null.
        HistoryDetailBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.backButton.setOnClickListener(new ClickDispatcher(0, this));
        BaseBundle bundle = getArguments();
        // Without arguments, nothing is loaded and the text views keep their layout defaults.
        if (bundle != null) {
            // A missing key yields -1, which is still passed to the loader; what happens for -1 is
            // left to LoadHistoryItem and ResultBinder.
            int itemId = bundle.getInt("item_id", -1);
            // This first getValue creates the view model through the lazy wrapper.
            HistoryViewModel historyViewModel = (HistoryViewModel) ((Lazy) this.viewModel).getValue();
            // ResultBinder captures this fragment, the current binding and the id, so it writes
            // into the binding that existed when the load began.
            ResultBinder resultBinder = new ResultBinder(this, binding, itemId);
            historyViewModel.getClass();
            // Launched in the view model's scope, so the load is cancelled when the view model is
            // cleared rather than when the view is destroyed.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryItem(resultBinder, historyViewModel, itemId, null));
        }
    }

    @Override
    public final void onBackPressed() {
        // The ad is governed by RemoteFlags.c0 under the placement history_detail_back, and
        // loadWithDefaults fills the remaining options. requireActivity throws if the fragment is
        // detached.
        AdLoadController.loadWithDefaults(getAdLoadController(), requireActivity(), RemoteFlags.c0, "history_detail_back", new NotificationHandler(1, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the fragment framework, which adds the returned root
        // itself.
        View inflate = inflater.inflate(2131492929, container, false);
        // i2 always holds the ID about to be looked up, so when a lookup returns null, the
        // exception at the end names that first missing view.
        int i2 = 2131296348;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296348);
        if (linearLayout != null) {
            i2 = 2131296556;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296556);
            if (imageView != null) {
                i2 = 2131296558;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296558);
                if (imageView2 != null) {
                    i2 = 2131296569;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296569);
                    if (imageView3 != null) {
                        i2 = 2131296616;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296616);
                        if (linearLayoutCompat != null) {
                            i2 = 2131296900;
                            // Several views here are only checked for presence and are not kept in
                            // the binding; the layout must still contain them, or inflation fails.
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131296900)) != null) {
                                i2 = 2131296901;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131296901)) != null) {
                                    i2 = 2131296902;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131296902)) != null) {
                                        i2 = 2131296904;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131296904)) != null) {
                                            i2 = 2131296905;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131296905)) != null) {
                                                i2 = 2131296908;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131296908)) != null) {
                                                    i2 = 2131296911;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131296911)) != null) {
                                                        i2 = 2131296913;
                                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296913)) != null) {
                                                            i2 = 2131296950;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296950);
                                                            if (textView != null) {
                                                                i2 = 2131296953;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296953);
                                                                if (textView2 != null) {
                                                                    i2 = 2131296956;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131296956);
                                                                    if (textView3 != null) {
                                                                        i2 = 2131296961;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131296961);
                                                                        if (textView4 != null) {
                                                                            i2 = 2131296962;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131296962);
                                                                            if (textView5 != null) {
                                                                                i2 = 2131296969;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131296969);
                                                                                if (textView6 != null) {
                                                                                    i2 = 2131296970;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131296970);
                                                                                    if (textView7 != null) {
                                                                                        i2 = 2131296973;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131296973);
                                                                                        if (textView8 != null) {
                                                                                            i2 = 2131296977;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131296977);
                                                                                            if (textView9 != null) {
                                                                                                i2 = 2131296979;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131296979);
                                                                                                if (textView10 != null) {
                                                                                                    i2 = 2131296983;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131296983)) != null) {
                                                                                                        i2 = 2131296984;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131296984)) != null) {
                                                                                                            i2 = 2131296985;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131296985)) != null) {
                                                                                                                i2 = 2131296988;
                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131296988);
                                                                                                                if (textView11 != null) {
                                                                                                                    // Reached only when every lookup succeeded; the
                                                                                                                    // inflated root itself must be a LinearLayoutCompat,
                                                                                                                    // or this cast fails.
                                                                                                                    LinearLayoutCompat root = (LinearLayoutCompat) inflate;
                                                                                                                    // The constructor takes the root followed by the 16
                                                                                                                    // retained child views, in lookup order.
                                                                                                                    this.binding = new HistoryDetailBinding(root, linearLayout, imageView, imageView2, imageView3, linearLayoutCompat, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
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
        // Any null lookup leaves the nesting and ends here; getResourceName turns the saved ID
        // into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The parent runs first; afterwards the binding stays null until the next onCreateView.
        this.binding = null;
    }
}
