/*
 * Carries an ad error across Binder as a code, a domain, a message, an optional nested cause of
 * the same type and an optional response-info binder. It converts these into the SDK's AdShowError
 * or AdLoadError objects. writeToParcel flattens the fields for transport, and CREATOR is the
 * Parcelable entry point for reading them back.
 */
package ads.client;

import aderrors.AdShowError;

import adsdk.AdLoadError;
import adsdk.AdResponseDetails;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

import parcelio.ParcelWriter;

public final class AdResponseParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new AdParcelCreator(3);
    public final int errorCode;
    public final String domain;
    public final String message;
    public AdResponseParcel cause;
    public IBinder responseInfoBinder;

    public AdResponseParcel(int errorCode, String domain, String message, AdResponseParcel cause, IBinder responseInfoBinder) {
        this.errorCode = errorCode;
        this.domain = domain;
        this.message = message;
        this.cause = cause;
        this.responseInfoBinder = responseInfoBinder;
    }

    /**
     * Only one level of cause is converted. The cause becomes an AdShowError whose own cause is
     * null, even when the parcel's cause has a cause of its own.
     */
    public final AdShowError toAdError() {
        AdShowError causeError;
        AdResponseParcel adResponseParcel = this.cause;
        if (adResponseParcel == null) {
            causeError = null;
        } else {
            causeError = new AdShowError(adResponseParcel.errorCode, adResponseParcel.domain, adResponseParcel.message, null);
        }
        return new AdShowError(this.errorCode, this.domain, this.message, causeError);
    }

    public final AdLoadError toResponseInfo() {
        AdShowError adError;
        AdResponseParcel adResponseParcel = this.cause;
        if (adResponseParcel == null) {
            adError = null;
        } else {
            adError = new AdShowError(adResponseParcel.errorCode, adResponseParcel.domain, adResponseParcel.message, null);
        }
        // queryLocalInterface returns the local object when the binder lives in this process;
        // otherwise a RemoteResponseInfoProxy wraps it for cross-process calls. A null binder
        // gives null response details.
        IBinder binder = this.responseInfoBinder;
        RemoteResponseInfo responseInfo;
        if (binder == null) {
            responseInfo = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (localInterface instanceof RemoteResponseInfo) {
                responseInfo = (RemoteResponseInfo) localInterface;
            } else {
                responseInfo = new RemoteResponseInfoProxy(binder);
            }
        }
        AdResponseDetails responseDetails = responseInfo != null ? new AdResponseDetails(responseInfo) : null;
        return new AdLoadError(this.errorCode, this.domain, this.message, adError, responseDetails);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObject must be passed to endObject, so every field write has
        // to sit between the two calls. Fields use ids 1 to 5 in order. The int has no write
        // helper, so its header with id 1 is written by hand before the raw value.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.errorCode);
        ParcelWriter.writeString(parcel, 2, this.domain);
        ParcelWriter.writeString(parcel, 3, this.message);
        ParcelWriter.writeParcelable(parcel, 4, this.cause, flags);
        ParcelWriter.writeBinder(parcel, 5, this.responseInfoBinder);
        ParcelWriter.endObject(parcel, header);
    }
}
