/*
 * Shows stored history as a paged list inside an ad-hosting fragment and sends back navigation
 * through the ad loader. The constructor sets up two lazies, the list adapter and the view model,
 * and onCreateView builds the binding. onViewCreated wires the back and clear buttons, launches
 * CountListSize in the view model's scope with a Dispatcher callback, attaches the adapter, and
 * starts paging collection in the view lifecycle scope. onDestroyView drops the binding again, so
 * all view setup has to sit between those two callbacks.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.actions.FinishActivityAction;
import app.ads.AdLoadController;
import app.ads2.AdHostFragment;
import app.billing.BackPressHandler;
import app.databinding.HistoryBinding;
import app.network.CountListSize;
import app.network.HistoryViewModel;
import app.screens2.PagedDetailAdapter;

import app.config.RemoteFlags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HistoryFragment extends AdHostFragment implements BackPressHandler {
    /**
     * Set by onCreateView only once every required child view has been found.
     */
    public HistoryBinding binding;
    /**
     * Lazy holding the PagedDetailAdapter, built under synchronized mode and also read by
     * PagingDataCollector when paged data arrives.
     */
    public final Object historyAdapter;
    /**
     * Lazy holding the HistoryViewModel, built in NONE mode, so its first access is not guarded
     * against concurrent threads.
     */
    public final Object historyViewModel;

    public HistoryFragment() {
        // Handed to the adapter's ServiceProvider; nothing is built until the adapter lazy's first
        // getValue.
        ViewBindingFactory task = new ViewBindingFactory(1, this);
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.historyAdapter = LazyKt.lazy(synchronizedMode, new ServiceProvider(this, task, 3));
        ProviderSelector ownerProvider = new ProviderSelector(2, this);
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        this.historyViewModel = LazyKt.lazy(noneMode, new ServiceProvider(this, ownerProvider, 4));
    }

    /**
     * Relies on the binding that onCreateView assigns. It must run after onCreateView and before
     * onDestroyView clears the binding.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        HistoryBinding screenBinding = this.binding;
        Intrinsics.checkNotNull(screenBinding);
        ((ImageView) screenBinding.backButton).setOnClickListener(new ConfirmClickListener(this, 0));
        // First access here creates the view model through the lazy.
        HistoryViewModel viewModel = (HistoryViewModel) ((Lazy) this.historyViewModel).getValue();
        Dispatcher dispatcher = new Dispatcher(0, this);
        viewModel.getClass();
        // Runs CountListSize in the view model's own scope rather than the view's, and it reports
        // back through the Dispatcher built above.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountListSize(dispatcher, viewModel, null));
        HistoryBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        Object adapter = this.historyAdapter;
        ((RecyclerView) listBinding.recyclerView).setAdapter((PagedDetailAdapter) ((Lazy) adapter).getValue());
        // Launched in the view lifecycle scope, so the paging collection is cancelled along with
        // the view.
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryPagingCollector(this, null));
        ((PagedDetailAdapter) ((Lazy) adapter).getValue()).addLoadStateListener(new LoadStateListener(this, listBinding));
        ((ImageView) listBinding.clearButton).setOnClickListener(new ConfirmClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // Back navigation goes through the ad loader under the "history_back" tag, with a
        // FinishActivityAction that holds this fragment.
        AdLoadController.loadWithDefaults(getAdLoadController(), requireActivity(), RemoteFlags.f0, "history_back", new FinishActivityAction(1, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492928, viewGroup, false);
        // missingId holds the ID of the lookup about to run, so if any lookup returns null the
        // exception names that resource.
        int missingId = 2131296348;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296348);
        if (linearLayout != null) {
            missingId = 2131296485;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131296485);
            if (relativeLayout != null) {
                missingId = 2131296546;
                // Some children are only checked for presence and are not stored in the binding.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296546)) != null) {
                    missingId = 2131296556;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296556);
                    if (imageView != null) {
                        missingId = 2131296558;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296558);
                        if (imageView2 != null) {
                            missingId = 2131296756;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296756);
                            if (recyclerView != null) {
                                missingId = 2131296913;
                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296913)) != null) {
                                    missingId = 2131296991;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131296991)) != null) {
                                        ConstraintLayout root;
                                        // Built only after every lookup succeeds; the inflated
                                        // root is a ConstraintLayout and is returned as the
                                        // fragment's view.
                                        this.binding = new HistoryBinding(root = (ConstraintLayout) inflate, linearLayout, relativeLayout, imageView, imageView2, recyclerView, 9);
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
        // Reached when any required child is absent, because each failed check falls through to
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * The binding is dropped with the view. It stays null until onCreateView runs again, so
     * nothing may read it in between.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
