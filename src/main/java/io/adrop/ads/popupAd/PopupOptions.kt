/*
 * Carries the display settings for a popup ad and writes them to and reads them from an Android
 * Parcel in one fixed field order.
 */
package io.adrop.ads.popupAd

import android.os.Parcel
import android.os.Parcelable

data class PopupOptions(
    val type: PopupType,
    val closeButtonPosition: PopupCloseButtonPosition,
    val useHideForToday: Boolean,
    val useHideThisAdForToday: Boolean,
    val useDimTapToClose: Boolean,
    val backgroundDimOpacity: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written as ordinals, so reading them back depends on PopupType and
        // PopupCloseButtonPosition keeping their order.
        parcel.writeInt(type.ordinal)
        parcel.writeInt(closeButtonPosition.ordinal)
        // Each flag takes one byte, 1 or 0, and reading treats any nonzero byte as true.
        parcel.writeByte(if (useHideForToday) 1 else 0)
        parcel.writeByte(if (useHideThisAdForToday) 1 else 0)
        parcel.writeByte(if (useDimTapToClose) 1 else 0)
        parcel.writeInt(backgroundDimOpacity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopupOptions> {
        /**
         * Reads must follow the exact order of writeToParcel; swapping two of the three flag reads
         * would silently mix them up, since they share a type.
         */
        override fun createFromParcel(parcel: Parcel): PopupOptions {
            return PopupOptions(
                type = PopupType.values()[parcel.readInt()],
                closeButtonPosition = PopupCloseButtonPosition.values()[parcel.readInt()],
                useHideForToday = parcel.readByte() != 0.toByte(),
                useHideThisAdForToday = parcel.readByte() != 0.toByte(),
                useDimTapToClose = parcel.readByte() != 0.toByte(),
                backgroundDimOpacity = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PopupOptions?> {
            return arrayOfNulls(size)
        }
    }
}
