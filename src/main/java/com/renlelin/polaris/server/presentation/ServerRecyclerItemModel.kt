/*
 * One server row that can be parceled and compared by id. Fields are written to and read from the
 * Parcel in one fixed order: four strings, a selection int, then the entity.
 */
package com.renlelin.polaris.server.presentation

import android.os.Parcel
import android.os.Parcelable
import app.ui.base.ViewStateFilter
import com.renlelin.polaris.home.domain.server.entity.ServerEntity

data class ServerRecyclerItemModel(
    @JvmField
    val id: String,
    @JvmField
    val flagUrl: String,
    @JvmField
    val country: String,
    @JvmField
    val city: String,
    @JvmField
    var selected: Boolean,
    val serverEntity: ServerEntity
) : ViewStateFilter, Parcelable {
    /**
     * This read order must match writeToParcel exactly, and each !! throws if a string was written
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        ServerEntity.CREATOR.createFromParcel(parcel)
    )

    /**
     * Two rows match only when both the id and the selection state are equal.
     */
    override fun matches(old: ViewStateFilter): Boolean =
        old is ServerRecyclerItemModel && old.selected == selected && old.id == id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(flagUrl)
        parcel.writeString(country)
        parcel.writeString(city)
        // The Boolean is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (selected) 1 else 0)
        serverEntity.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerRecyclerItemModel> {
        override fun createFromParcel(parcel: Parcel): ServerRecyclerItemModel {
            return ServerRecyclerItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ServerRecyclerItemModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality uses id alone, so rows that differ only in selected are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServerRecyclerItemModel

        if (id != other.id) return false

        return true
    }

    /**
     * The hash code uses only id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
