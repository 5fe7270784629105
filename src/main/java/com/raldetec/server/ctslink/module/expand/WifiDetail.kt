/*
 * Carries one network's display fields between screens by writing them to a Parcel and reading
 * them back in the same order, with the private Parcel constructor and the CREATOR companion as
 * the read side.
 */
package com.raldetec.server.ctslink.module.expand

import android.os.Parcel
import android.os.Parcelable

/** The connected network as the security check-up shows it; passed to the screen as a Parcelable extra. */
class WifiDetail() : Parcelable {
    var name: String = ""
    var signal: String = ""
    var connected: Boolean = false
    var maxSpeed: String = ""
    var macAddress: String? = ""
    var encrypt: String = ""
    var ip: String = ""

    /**
     * Reads must follow writeToParcel field for field; a string read back as null becomes empty,
     * except macAddress, which keeps null.
     */
    private constructor(p: Parcel) : this() {
        name = p.readString() ?: ""
        signal = p.readString() ?: ""
        // connected travels as an int, 1 for true and 0 for false.
        connected = p.readInt() == 1
        maxSpeed = p.readString() ?: ""
        macAddress = p.readString()
        encrypt = p.readString() ?: ""
        ip = p.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name); dest.writeString(signal); dest.writeInt(if (connected) 1 else 0)
        dest.writeString(maxSpeed); dest.writeString(macAddress); dest.writeString(encrypt); dest.writeString(ip)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WifiDetail> {
        override fun createFromParcel(source: Parcel) = WifiDetail(source)
        override fun newArray(size: Int) = arrayOfNulls<WifiDetail>(size)
    }
}
