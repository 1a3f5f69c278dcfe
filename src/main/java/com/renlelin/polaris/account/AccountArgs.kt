/*
 * Carries an account's status, renewal time and email between Android components as a Parcelable.
 * The three strings are written and read back in one fixed order.
 */
package com.renlelin.polaris.account

import android.os.Parcel
import android.os.Parcelable

data class AccountArgs(val accountStatus: String, val accountRenewTime: String, val email: String) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountStatus)
        parcel.writeString(accountRenewTime)
        parcel.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountArgs> = object : Parcelable.Creator<AccountArgs> {
            override fun createFromParcel(parcel: Parcel): AccountArgs {
                // Reads the three strings in the same order writeToParcel wrote them. Each !!
                // throws if a null string comes back.
                return AccountArgs(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AccountArgs?> {
                return arrayOfNulls(size)
            }
        }
    }

}
