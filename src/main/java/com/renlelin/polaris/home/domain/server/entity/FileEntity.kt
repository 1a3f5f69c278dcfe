/*
 * Carries one file of a server protocol so it can travel in Bundles and Intents. writeToParcel
 * writes the three strings and the Parcel constructor reads them back in the same order, which
 * CREATOR relies on to rebuild the object.
 */
package com.renlelin.polaris.home.domain.server.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One file of a server protocol; url is the absolute address of the server's .ovpn.
 */
data class FileEntity(
    @JvmField val name: String?,
    @JvmField val mimeType: String?,
    @JvmField val url: String?
) : Parcelable {

    /**
     * Must read in the order writeToParcel writes: name, mimeType, url.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mimeType)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileEntity> {
        override fun createFromParcel(parcel: Parcel): FileEntity = FileEntity(parcel)

        override fun newArray(size: Int): Array<FileEntity?> = arrayOfNulls(size)
    }
}
