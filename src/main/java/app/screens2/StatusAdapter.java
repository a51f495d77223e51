package app.screens2;

import B0.M_2;
import B0.c_2;
import B0.u0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ping.PingResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds PingResult items; the caller supplies the diff callback, e.g.
 * DiffCallbacks.historyCallback.
 */
public final class StatusAdapter extends M_2 {
    public StatusAdapter(c_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void d(u0_2 holder, int i) {
        TitleStatusHolder titleStatusHolder = (TitleStatusHolder) holder;
        PingResult pingResult = (PingResult) k(i);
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
    public final u0_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.generic_title_status, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new TitleStatusHolder(inflate);
    }
}
