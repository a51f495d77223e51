/*
 * Shows saved speed-test results in a paged list. ResultDiff tells Paging which loaded items are
 * the same result by comparing uid. onCreateViewHolder inflates the details row, checks that its
 * child views exist and wraps them in a DetailHolder, which wires the row click back to this
 * adapter. onBindViewHolder copies upload speed, download speed, date and time from each
 * SpeedTestResult into that holder's binding. fetchItem lets other classes read items, because
 * getItem is protected in PagingDataAdapter.
 */
package app.screens2;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.billing.PreferenceStore;

import app.scan.SpeedTestResult;

import app.databinding.SpeedDetailsItemBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class PagedDetailAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    public final Activity activity;

    public PagedDetailAdapter(Activity context, PreferenceStore pref) {
        super(new ResultDiff());
        // Runs after super, so a null context throws a NullPointerException only after the diff
        // callback has been set up.
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.activity = context;
        pref.getLanguageCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DetailHolder detailHolder = (DetailHolder) holder;
        // In Paging, getItem returns null for a placeholder that is not loaded yet, and the access
        // also tells Paging which position is in view so it can load more.
        SpeedTestResult speedTestResult = (SpeedTestResult) fetchItem(i);
        // For a null placeholder the row keeps whatever texts its recycled views already held.
        if (speedTestResult != null) {
            SpeedDetailsItemBinding binding = detailHolder.binding;
            ((TextView) binding.uploadText).setText(speedTestResult.uploadSpeed);
            ((TextView) binding.downloadText).setText(speedTestResult.downloadSpeed);
            ((TextView) binding.dateText).setText(speedTestResult.currentDate);
            ((TextView) binding.timeText).setText(speedTestResult.currentTime);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_speed_details, viewGroup, false);
        // i tracks the id being checked so the exception names the first missing view; for
        // example, if downloadTitle exists but uploadTitle does not, i becomes uploadTitle before
        // the throw.
        int i = R.id.downloadTitle;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.downloadTitle)) != null) {
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.uploadTitle)) != null) {
                // i2 keeps the ping id so the else branch can copy it into i when that view is
                // missing.
                int i2 = R.id.ping;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ping)) != null) {
                    i = R.id.ttlDownloadSpeed;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ttlDownloadSpeed);
                    if (textView != null) {
                        i = R.id.ttlDualState;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ttlDualState);
                        if (textView2 != null) {
                            i = R.id.ttlVpn;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ttlVpn);
                            if (textView3 != null) {
                                i = R.id.ttlWifiNetwork;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ttlWifiNetwork);
                                if (textView4 != null) {
                                    // The root must be a LinearLayoutCompat, because DetailHolder
                                    // casts it again for its super call and its click listener.
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                                    SpeedDetailsItemBinding tileBinding = new SpeedDetailsItemBinding(linearLayoutCompat, textView, textView2, textView3, textView4, 2);
                                    return new DetailHolder(this, tileBinding);
                                }
                            }
                        }
                    }
                } else {
                    i = i2;
                }
            } else {
                i = R.id.uploadTitle;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Public wrapper around the protected getItem; it may return null for an unloaded placeholder,
     * as in onBindViewHolder.
     */
    public final Object fetchItem(int i) {
        return getItem(i);
    }

    /** Rows show the same result when their uids match, unchanged when every field matches. */
    private static final class ResultDiff extends DiffUtil.ItemCallback<Object> {
        /**
         * Both casts throw ClassCastException if the paged data holds anything other than
         * SpeedTestResult.
         */
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((SpeedTestResult) oldItem).uid == ((SpeedTestResult) newItem).uid;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    }

}
