/*
 * Saved state for a Material BottomSheetBehavior: five values are copied from the behavior, then
 * written to and read from a Parcel after the parent's data, with booleans stored as 1 or 0.
 */
package app.bottomsheet;

import parcel.SavedStateCreator;

import savedstate.ExtendableSavedState;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetState extends ExtendableSavedState {
    public static final Parcelable.Creator<BottomSheetState> CREATOR = new SavedStateCreator(6);
    public final int peekHeight;
    public final boolean hideable;
    public final int state;
    public final boolean skipCollapsed;
    public final boolean fitToContents;

    public BottomSheetState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow writeToParcel's order (peekHeight, state, hideable, fitToContents,
        // skipCollapsed), not the field order.
        this.peekHeight = parcel.readInt();
        this.state = parcel.readInt();
        // Any stored int other than 1 reads as false.
        this.hideable = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.state);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public BottomSheetState(BottomSheetBehavior bottomSheetBehavior) {
        // Starts from EMPTY_STATE, so no parent view state is nested inside.
        super(AbsSavedState.EMPTY_STATE);
        this.peekHeight = bottomSheetBehavior.L;
        this.state = bottomSheetBehavior.e;
        this.hideable = bottomSheetBehavior.b;
        this.fitToContents = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }
}
