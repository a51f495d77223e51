/*
 * A ListAdapter that inflates language cards, binds each LanguageModel's name and native name, and
 * marks the stored language by its background. The constructor reads the current language code
 * from PreferenceStore once, and every bind compares the item's shortFom with it. Changing the
 * selection therefore means updating selectedLanguageCode and rebinding the rows.
 * DiffCallbacks.prefCallback compares old and new lists when one is submitted. Each holder's click
 * listener, installed by LanguageHolder, refers back to this adapter.
 */
package app.screens2;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import kotlin.collections.EmptyList;

import app.ui.SelectionCallback;

import app.billing.LanguageModel;
import app.billing.PreferenceStore;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Lists LanguageModel items and rings the one whose shortForm equals selectedLanguageCode.
 */
public final class LanguageAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Activity context;
    public SelectionCallback selectionCallback;
    /**
     * Empty only until the constructor replaces it with the stored language code.
     */
    public String selectedLanguageCode = "";
    public Object allLanguages;

    public LanguageAdapter(Activity activity, PreferenceStore preferenceStore) {
        super(DiffCallbacks.prefCallback);
        // A null activity fails here with the parameter name mContext, before any field is set.
        Intrinsics.checkNotNullParameter(activity, "mContext");
        this.context = activity;
        this.allLanguages = EmptyList.INSTANCE;
        // If the stored code matches no item's shortFom, every card gets the plain background.
        this.selectedLanguageCode = preferenceStore.getLanguageCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LanguageHolder languageHolder = (LanguageHolder) holder;
        // getItem returns Object, so any list element that is not a LanguageModel throws
        // ClassCastException here.
        LanguageModel languageModel = (LanguageModel) getItem(i);
        LanguageItemBinding binding = languageHolder.binding;
        ((TextView) binding.nameText).setText(this.context.getString(languageModel.langName));
        binding.nativeNameText.setText(languageModel.langNativeNames);
        // Both branches set a background so a recycled card never keeps the ring of another item.
        if (Intrinsics.areEqual(this.selectedLanguageCode, languageModel.shortFom)) {
            binding.card.setBackgroundResource(R.drawable.card_background_with_ring);
        } else {
            binding.card.setBackgroundResource(R.drawable.card_background);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating against the parent without attaching gives the card the RecyclerView's layout
        // parameters. RecyclerView attaches the card itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_item_2, viewGroup, false);
        int i = R.id.bgCard;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bgCard);
        if (constraintLayout != null) {
            // bgCard is only checked for presence. The root layout is passed as both root and
            // first view, so d sets backgrounds on the root.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
            i = R.id.tvWidgetSmTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvWidgetSmTitle);
            if (textView != null) {
                i = R.id.txtLanguageNative;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtLanguageNative);
                if (textView2 != null) {
                    LanguageItemBinding cardBinding = new LanguageItemBinding(constraintLayout2, constraintLayout2, textView, textView2, 23);
                    return new LanguageHolder(this, cardBinding);
                }
            }
        }
        // Reached only when a required view is missing; i names the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
