/*
 * Reacts to edits in one of two search boxes, picked by kind. Kind 0 filters the server list on
 * the visible ViewPager2 page of a ServerSelectFragment, and any other kind filters the language
 * list of a LanguageActivity. binding and host must be the binding and screen type that match the
 * kind, or afterTextChanged throws ClassCastException. Only afterTextChanged does work; the other
 * TextWatcher callbacks return at once.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.billing.LanguageModel;
import app.util.ViewUtils;
import app.databinding.ActivityLanguageBinding;
import app.screens2.LanguageAdapter;
import app.databinding.ServerSelectBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * 0 selects the server-search branch; any other value selects the language-search branch.
     */
    public final int kind;
    public final androidx.viewbinding.ViewBinding binding;
    public final Object host;

    public SearchTextWatcher(int kind, androidx.viewbinding.ViewBinding binding, Object host) {
        this.kind = kind;
        this.binding = binding;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the clear button shows only while the box holds
        // text.
        int i = 8;
        Object obj = this.binding;
        Object obj2 = this.host;
        switch (this.kind) {
            case 0:
                ServerSelectBinding searchBinding = (ServerSelectBinding) obj;
                ShapeableImageView shapeableImageView = searchBinding.clearSearchButton;
                if (String.valueOf(editable).length() > 0) {
                    i = 0;
                }
                shapeableImageView.setVisibility(i);
                if (editable != null) {
                    View linearLayoutCompat = searchBinding.tabLayout;
                    ViewPager2 viewPager2 = searchBinding.viewPager;
                    // An empty box re-enables swiping and shows the tab strip. While a query is
                    // present the pager ignores swipes and the tabs are hidden, which keeps the
                    // user on the page being filtered.
                    if (editable.toString().length() == 0) {
                        viewPager2.setUserInputEnabled(true);
                        ViewUtils.show(linearLayoutCompat);
                    } else {
                        viewPager2.setUserInputEnabled(false);
                        ViewUtils.hide(linearLayoutCompat);
                    }
                    // The query goes only to the list on the current page: page 0 to
                    // freeServerList, any other page to premiumServerList. A null listener leaves
                    // that page unfiltered.
                    if (viewPager2.getCurrentItem() == 0) {
                        ServerListFragment serverListFragment = ((ServerSelectFragment) obj2).freeServerList;
                        if (serverListFragment != null) {
                            serverListFragment.filterServers(editable.toString());
                            return;
                        }
                        return;
                    }
                    ServerListFragment serverListFragment2 = ((ServerSelectFragment) obj2).premiumServerList;
                    if (serverListFragment2 != null) {
                        serverListFragment2.filterServers(editable.toString());
                        return;
                    }
                    return;
                }
                return;
            default:
                ((ActivityLanguageBinding) obj).searchButton.setVisibility(String.valueOf(editable).length() > 0 ? 0 : 8);
                if (editable != null) {
                    LanguageAdapter languageAdapter = ((LanguageActivity) obj2).getLanguageAdapter();
                    String query = editable.toString();
                    // Dereferences the adapter, so a null adapter fails here with
                    // NullPointerException before any filtering.
                    languageAdapter.getClass();
                    Intrinsics.checkNotNullParameter(query, "query");
                    // Leading and trailing spaces are dropped, so "  de " and "de" match the same
                    // entries.
                    String trimmed = StringsKt.trim(query).toString();
                    // Each change filters from allLanguages rather than from the shown list, so
                    // deleting characters brings entries back.
                    Object iterable = languageAdapter.allLanguages;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = ((Iterable) iterable).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        LanguageModel languageModel = (LanguageModel) next;
                        // Each entry is matched on its string resource, resolved through the
                        // adapter's context, ignoring case. An empty trimmed query is contained in
                        // every name, so it brings back the whole list.
                        String string = languageAdapter.context.getString(languageModel.langName);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        if (StringsKt.contains(string, trimmed, true)) {
                            arrayList.add(next);
                        }
                    }
                    // submitList shows the filtered copy; allLanguages itself is left as it was.
                    languageAdapter.submitList(arrayList);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, int i, final int i2, final int i3) {
        // Neither kind does anything before or during a change; all the work waits for
        // afterTextChanged.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, int i, final int i2, final int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void onChangeStart(
            int start,
            int before,
            int count,
            CharSequence s) {}

    private final void onChangeCount(
            int start,
            int before,
            int count,
            CharSequence s) {}

    private final void onChangeEnd(
            int start,
            int before,
            int count,
            CharSequence s) {}

    private final void onChangeExtra(
            int start,
            int before,
            int count,
            CharSequence s) {}


}
