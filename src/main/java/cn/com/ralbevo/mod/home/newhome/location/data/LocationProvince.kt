/*
 * Models a province node holding its cities in c, parcelable through the same field order as the
 * city and district types.
 */
package cn.com.ralbevo.mod.home.newhome.location.data

import android.os.Parcel
import android.os.Parcelable

class LocationProvince() : LocationParentBean(),Parcelable {

    var c : MutableList<LocationCity>? = null
    /**
     * Defaults to 1; readFrom overwrites it with whatever type the parcel holds.
     */
    override var type: Int = 1
    var v : Int? = null
    var n : String? = null
    var pid : Int? = null
    var code : String? = null

    private fun readFrom(parcel: Parcel) = apply {
        type = parcel.readInt()
        v = parcel.readValue(Int::class.java.classLoader) as? Int
        n = parcel.readString()
        pid = parcel.readValue(Int::class.java.classLoader) as? Int
        code = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeValue(v)
        parcel.writeString(n)
        parcel.writeValue(pid)
        parcel.writeString(code)
    }

    /**
     * 0 declares that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationProvince> {
        /**
         * Creates a blank province first, then readFrom fills it and returns it through apply.
         */
        override fun createFromParcel(parcel: Parcel): LocationProvince {
            return LocationProvince().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<LocationProvince?> {
            return arrayOfNulls(size)
        }
    }

}
