package com.renlelin.polaris.home.domain.server.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A VPN server as the app uses it. The three flags mark the stored default (selected) server, the
 * recently used one and the backend's smart location.
 */
data class ServerEntity(
    @JvmField val host: String?,
    @JvmField val port: String?,
    @JvmField val uuid: String?,
    @JvmField val country: String?,
    @JvmField val city: String?,
    @JvmField val location: String?,
    @JvmField val iconUrl: String?,
    @JvmField val protocols: List<ProtocolEntity>?,
    @JvmField var isDefaultSelected: Boolean = false,
    @JvmField val isUsedRecent: Boolean = false,
    @JvmField val isSmart: Boolean = false
) : Parcelable {

    /**
     * The Java callers' form of the default arguments: mask bits 256, 512 and 1024 give
     * isDefaultSelected, isUsedRecent and isSmart their default (false) instead of the value passed.
     */
    constructor(
        host: String?, port: String?, uuid: String?, country: String?, city: String?, location: String?,
        iconUrl: String?, protocols: List<ProtocolEntity>?, isDefaultSelected: Boolean, isUsedRecent: Boolean,
        isSmart: Boolean, mask: Int
    ) : this(
        host, port, uuid, country, city, location, iconUrl, protocols,
        if (mask and 256 != 0) false else isDefaultSelected,
        if (mask and 512 != 0) false else isUsedRecent,
        if (mask and 1024 != 0) false else isSmart
    )

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ProtocolEntity.CREATOR),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(host)
        parcel.writeString(port)
        parcel.writeString(uuid)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(location)
        parcel.writeString(iconUrl)
        parcel.writeTypedList(protocols)
        parcel.writeInt(if (isDefaultSelected) 1 else 0)
        parcel.writeInt(if (isUsedRecent) 1 else 0)
        parcel.writeInt(if (isSmart) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServerEntity> {
        override fun createFromParcel(parcel: Parcel): ServerEntity = ServerEntity(parcel)

        override fun newArray(size: Int): Array<ServerEntity?> = arrayOfNulls(size)
    }
}
