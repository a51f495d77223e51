/*
 * Fills the history detail screen from one SpeedTestResult when invoked as a Function1 callback. A
 * non-null record first loads an ad into the fragment's adContainer, choosing between showAd and
 * showBannerAd by RemoteFlags.H. It then copies the record's fields into the views of this
 * binder's own binding and wires the action and dialog buttons. A null record changes nothing, and
 * both paths return Unit.INSTANCE.
 */
package app.screens;

import android.widget.LinearLayout;

import app.config.RemoteFlags;

import app.databinding.HistoryDetailBinding;
import app.scan.SpeedTestResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ResultBinder implements Function1 {
    public final HistoryDetailFragment fragment;
    public final HistoryDetailBinding binding;
    /**
     * Passed unchanged to DialogClickListener, so the dialog button acts on the same history item
     * this binder was built for.
     */
    public final int itemId;

    public ResultBinder(HistoryDetailFragment historyDetailFragment, HistoryDetailBinding detailBinding, int itemId) {
        this.fragment = historyDetailFragment;
        this.binding = detailBinding;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts null, which the check below turns into a no-op; any other type throws
        // ClassCastException here.
        SpeedTestResult record = (SpeedTestResult) obj;
        if (record != null) {
            boolean useAdUnit = RemoteFlags.H;
            HistoryDetailFragment historyDetailFragment = this.fragment;
            if (useAdUnit) {
                boolean adsEnabled = RemoteFlags.G;
                HistoryDetailBinding detailBinding = historyDetailFragment.binding;
                // The ad container comes from the fragment's current binding, not this.binding;
                // checkNotNull throws NullPointerException if the fragment's view has been
                // destroyed.
                Intrinsics.checkNotNull(detailBinding);
                historyDetailFragment.showAd(adsEnabled, detailBinding.adContainer, RemoteFlags.n0, "history");
            } else {
                boolean adsEnabled = RemoteFlags.G;
                HistoryDetailBinding detailBinding = historyDetailFragment.binding;
                Intrinsics.checkNotNull(detailBinding);
                LinearLayout linearLayout = detailBinding.adContainer;
                String string = historyDetailFragment.getString(2131886161);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                historyDetailFragment.showBannerAd(adsEnabled, linearLayout, string);
            }
            HistoryDetailBinding detailScreen = this.binding;
            detailScreen.downloadText.setText(record.downloadSpeed);
            detailScreen.uploadText.setText(record.uploadSpeed);
            detailScreen.downloadUnitText.setText(R.string.unit_mbps);
            detailScreen.uploadUnitText.setText(R.string.unit_mbps);
            detailScreen.ispText.setText(record.providerName);
            detailScreen.dateText.setText(record.currentDate);
            detailScreen.timeText.setText(record.currentTime);
            // Only connectionType 1 gives "Single"; any other value, 0 included, gives "Multi".
            String str = record.connectionType == 1 ? "Single" : "Multi";
            detailScreen.connectionsText.setText(str);
            detailScreen.serverText.setText(record.sponsor);
            detailScreen.pingText.setText(record.ping);
            detailScreen.jitterText.setText(record.jitter);
            ActionClickListener actionClickListener = new ActionClickListener(historyDetailFragment, 0, detailScreen);
            detailScreen.actionButton.setOnClickListener(actionClickListener);
            DialogClickListener dialogClickListener = new DialogClickListener(historyDetailFragment, this.itemId);
            detailScreen.dialogButton.setOnClickListener(dialogClickListener);
        }
        return Unit.INSTANCE;
    }
}
