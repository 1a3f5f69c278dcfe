/*
 * Carries a protocol and its files across Parcels. writeToParcel writes the key, the ports, the
 * protocol's enum name and the files, and the Parcel constructor reads them back in that order,
 * using FileEntity.CREATOR for the file list.
 */
package com.renlelin.polaris.home.domain.server.entity

import android.os.Parcel
import android.os.Parcelable
import app.vpn.protocol.VpnProtocol

/**
 * One protocol a server offers; type is null when the backend sent no protocol title.
 */
data class ProtocolEntity(
    @JvmField val preSharedKey: String?,
    @JvmField val ports: List<String?>?,
    @JvmField val type: VpnProtocol?,
    @JvmField val files: List<FileEntity>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()?.let { VpnProtocol.valueOf(it) },
        parcel.createTypedArrayList(FileEntity.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preSharedKey)
        parcel.writeStringList(ports)
        parcel.writeString(type?.name)
        parcel.writeTypedList(files)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProtocolEntity> {
        override fun createFromParcel(parcel: Parcel): ProtocolEntity = ProtocolEntity(parcel)

        override fun newArray(size: Int): Array<ProtocolEntity?> = arrayOfNulls(size)
    }
}
