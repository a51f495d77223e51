/*
 * Keeps a selected position and an expanded flag on top of the parent saved state, so both survive
 * a parcel round trip.
 */
package app.splash;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;
import app.state.AbsSavedState2;

public final class SavedSelection extends AbsSavedState2 {
   public static final Parcelable.Creator<SavedSelection> CREATOR = new ParcelableCreatorFactory(9);
   public boolean expanded;
   public int selectedPosition;

   /**
    * Fields are read after the parent state in the order writeToParcel writes them, position first
    * and then the flag, where any nonzero int means true.
    */
   public SavedSelection(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.selectedPosition = parcel.readInt();
      boolean isExpanded;
      if(parcel.readInt() != 0) {
         isExpanded = true;
      } else {
         isExpanded = false;
      }

      this.expanded = isExpanded;
   }

   public SavedSelection(Parcelable superState) {
      super(superState);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.selectedPosition);
      parcel.writeInt(this.expanded ? 1 : 0);
   }
}
