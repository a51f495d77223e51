/*
 * Presents a Chip to accessibility services as virtual views: id 0 for the chip body and id 1 for
 * the close icon. getVisibleVirtualViews decides which ids exist. onPopulateNodeForVirtualView
 * fills each node, and gives the close icon a description, bounds, a click action and the chip's
 * enabled state.
 */
package app.chip;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import touchhelper.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViews) {
        // Id 0 is listed on every call, while id 1 is added only when the close-icon checks below
        // pass.
        virtualViews.add(Integer.valueOf(0));

        final Chip chip = this.chip;
        if (chip.c()) {
            var closeIcon = chip.C;
            if (closeIcon != null && (closeIcon.closeIconVisible && chip.F != null)) {
                virtualViews.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo nodeInfo = node.info;

        // Every id other than 1 gets an empty description and the shared Chip.U bounds.
        if (virtualViewId != 1) {
            nodeInfo.setContentDescription("");
            nodeInfo.setBoundsInParent(Chip.U);
            return;
        }

        final Chip chip = this.chip;
        var description = chip.getCloseIconContentDescription();

        if (description != null) {
            nodeInfo.setContentDescription(description);
        } else {
            CharSequence text = chip.getText();
            var context = chip.getContext();

            // With empty chip text the format argument becomes "", and the trim below removes the
            // whitespace left around the formatted result.
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            nodeInfo.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
        }
        nodeInfo.setBoundsInParent(Chip.a(chip));
        node.addAction(NodeAction.CLICK);
        nodeInfo.setEnabled(chip.isEnabled());
    }
}
