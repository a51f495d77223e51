/*
 * A ListAdapter that shows each PingResult as a title-and-status row. The URL becomes the title,
 * and the average round-trip time, or Failed, becomes the status. How old and new lists are
 * compared depends entirely on the callback the caller passes in.
 */
package app.screens2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ping.PingResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds PingResult items; the caller supplies the diff callback, e.g.
 * DiffCallbacks.historyCallback.
 */
public final class PingResultAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public PingResultAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TitleStatusHolder titleStatusHolder = (TitleStatusHolder) holder;
        // getItem returns Object, so an element that is not a PingResult throws ClassCastException
        // here.
        PingResult pingResult = (PingResult) getItem(i);
        titleStatusHolder.title.setText(pingResult.url);
        String str = pingResult.avgRtt;
        // An avgRtt of "-" marks a failed ping and is shown as "Failed"; any other value is shown
        // unchanged.
        if (Intrinsics.areEqual(str, "-")) {
            str = "Failed";
        }
        titleStatusHolder.status.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.generic_title_status, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        // TitleStatusHolder receives the whole row view and exposes the title and status text
        // views, which onBindViewHolder fills on every bind.
        return new TitleStatusHolder(inflate);
    }
}
