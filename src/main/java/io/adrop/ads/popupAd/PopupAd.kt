/*
 * Describes a popup ad and lets it travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and with the same types, because the parcel
 * stores no field names.
 */
package io.adrop.ads.popupAd

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import io.adrop.ads.model.AdUnitFormat

data class PopupAd(
    val id: String,
    val creative: String,
    val format: AdUnitFormat,
    val callToAction: String,
    val destinationURL: String,
    val width: Double,
    val height: Double,
    val options: PopupOptions?,
    val cpId: String?,
    val browserTarget: Int
) : Parcelable {
    /**
     * Null strings come back as empty strings for the non-null fields, while cpId keeps its null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString() ?: "",
        creative = parcel.readString() ?: "",
        format = AdUnitFormat.values()[parcel.readInt()],
        callToAction = parcel.readString() ?: "",
        destinationURL = parcel.readString() ?: "",
        width = parcel.readDouble(),
        height = parcel.readDouble(),
        options = if (Build.VERSION.SDK_INT >= 29) {
            parcel.readTypedObject(PopupOptions.CREATOR)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable(PopupOptions::class.java.classLoader)
        },
        cpId = parcel.readString(),
        browserTarget = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(creative)
        parcel.writeInt(format.ordinal)
        parcel.writeString(callToAction)
        parcel.writeString(destinationURL)
        parcel.writeDouble(width)
        parcel.writeDouble(height)
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeTypedObject(options, flags)
        } else {
            parcel.writeParcelable(options, flags)
        }
        parcel.writeString(cpId)
        parcel.writeInt(browserTarget)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopupAd> {
        override fun createFromParcel(parcel: Parcel): PopupAd {
            return PopupAd(parcel)
        }

        override fun newArray(size: Int): Array<PopupAd?> {
            return arrayOfNulls(size)
        }
    }
}
