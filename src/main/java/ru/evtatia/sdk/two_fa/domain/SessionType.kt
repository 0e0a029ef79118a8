/*
 * Lists the session kinds and makes them Parcelable by writing a constant's name and reading it
 * back through valueOf.
 */
package ru.evtatia.sdk.two_fa.domain

import android.os.Parcel
import android.os.Parcelable

enum class SessionType : Parcelable {
    SMS,
    EMAIL,
    PUSH_APP,
    PUSH_CODE,
    PHONE_CALL,
    UNKNOWN_ENUM;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionType> = object : Parcelable.Creator<SessionType> {
            // The !! throws on a null string and valueOf throws IllegalArgumentException on an
            // unknown name, so the parcel must hold a name this enum wrote.
            override fun createFromParcel(parcel: Parcel): SessionType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SessionType?> = arrayOfNulls(size)
        }
    }
}
