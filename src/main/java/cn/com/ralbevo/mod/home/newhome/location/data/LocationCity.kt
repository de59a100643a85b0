/*
 * Models a city node that carries its districts in c and can be passed through an Android Parcel,
 * writing and reading its fields in one fixed order.
 */
package cn.com.ralbevo.mod.home.newhome.location.data

import android.os.Parcel
import android.os.Parcelable

class LocationCity() :LocationParentBean(),Parcelable {
    /**
     * Defaults to 2, while provinces default to 1 and districts to 3; the value is written to the
     * parcel and read back.
     */
    override var type: Int = 2
    var v : Int? = null
    var n : String? = null
    var pid : Int? = null
    var code : String? = null
    var c : MutableList<LocationDistrict>? = null

    private fun readFrom(parcel: Parcel) = apply {
        type = parcel.readInt()
        // readValue pairs with writeValue, so a null v or pid comes back as null instead of 0.
        v = parcel.readValue(Int::class.java.classLoader) as? Int
        n = parcel.readString()
        pid = parcel.readValue(Int::class.java.classLoader) as? Int
        code = parcel.readString()
        // Districts are rebuilt through LocationDistrict.CREATOR, matching writeTypedList below.
        c = parcel.createTypedArrayList(LocationDistrict.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeValue(v)
        parcel.writeString(n)
        parcel.writeValue(pid)
        parcel.writeString(code)
        parcel.writeTypedList(c)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationCity> {
        override fun createFromParcel(parcel: Parcel): LocationCity {
            return LocationCity().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<LocationCity?> {
            return arrayOfNulls(size)
        }
    }

}
