/*
 * Wraps a single int as a Parcelable so it can be sent over Binder.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

import parcelio.ParcelWriter;

public final class ParcelableInt extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new AdParcelCreator(1);
    public final int value;

    public ParcelableInt(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // The value is written as field id 2, between beginObject and endObject, with its header
        // written by hand before the raw int.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.endObject(parcel, header);
    }
}
