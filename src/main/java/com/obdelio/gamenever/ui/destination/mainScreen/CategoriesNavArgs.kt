/*
 * Carries a list of categories and an optional list of punishments between screens as a
 * Parcelable. writeToParcel writes both lists, and createFromParcel reads them back in the same
 * order.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import android.os.Parcel
import android.os.Parcelable

data class CategoriesNavArgs(
    val categories: ArrayList<String>,
    val punishments: ArrayList<String>? = null
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesNavArgs> = Creator()
    }

    class Creator : Parcelable.Creator<CategoriesNavArgs> {

        override fun createFromParcel(parcel: Parcel): CategoriesNavArgs {
            // The reads must keep the same order as writeToParcel, categories first, or the two
            // lists would swap.
            return CategoriesNavArgs(
                categories = parcel.createStringArrayList() as ArrayList<String>,
                punishments = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CategoriesNavArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(categories)
        // A null punishments list is written as a null marker, so it comes back as null and not as
        // an empty list.
        dest.writeStringList(punishments)
    }
}
