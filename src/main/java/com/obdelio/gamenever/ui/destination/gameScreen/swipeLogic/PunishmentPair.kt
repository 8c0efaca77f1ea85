/*
 * Holds a punishment text with an image string, and can write itself to and read itself from an
 * Android Parcel.
 */
package com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic

import android.os.Parcel
import android.os.Parcelable

data class PunishmentPair(
    val punishment: String,
    val image: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PunishmentPair> {
            // Strings are read in the order writeToParcel writes them; a null string comes back as
            // empty.
            override fun createFromParcel(parcel: Parcel) =
                PunishmentPair(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<PunishmentPair?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel: punishment first, then image.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(punishment)
        dest.writeString(image)
    }
}
