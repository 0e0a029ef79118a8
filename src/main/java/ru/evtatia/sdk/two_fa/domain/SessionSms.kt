/*
 * Holds a session's type, validity window, phone, code length and remaining attempts, and lets
 * Android send it in a Parcel. writeToParcel and the private Parcel constructor must use the same
 * field order, and the nested Creator rebuilds instances through that constructor.
 */
package ru.evtatia.sdk.two_fa.domain

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class SessionSms(
    override val type: SessionType,
    override val validUntil: LocalDateTime,
    override val nextAvailableFrom: LocalDateTime,
    val phone: String,
    val codeLength: Int,
    val attemptsLeft: Int
) : Session(), Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; the phone read throws if it comes
     * back null.
     */
    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel): this(
        SessionType.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeSerializable(validUntil)
        parcel.writeSerializable(nextAvailableFrom)
        parcel.writeString(phone)
        parcel.writeInt(codeLength)
        parcel.writeInt(attemptsLeft)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SessionSms> {
        override fun createFromParcel(parcel: Parcel): SessionSms {
            return SessionSms(parcel)
        }

        override fun newArray(size: Int): Array<SessionSms?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs to unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SessionSms> = Creator()
    }

}
