/*
 * Models a district, the leaf node with no child list, as a Parcelable whose five fields are
 * written and read back in the same order.
 */
package cn.com.ralbevo.mod.home.newhome.location.data

import android.os.Parcel
import android.os.Parcelable

class LocationDistrict() : LocationParentBean(),Parcelable {
    override var type: Int = 3
    var v : Int? = null
    var n : String? = null
    var pid : Int? = null
    var code : String? = null

    /**
     * Must read type, v, n, pid and code in exactly the order writeToParcel writes them, since a
     * swap would shift every later field.
     */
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparceling; LocationCity also uses it to rebuild
     * its district list.
     */
    companion object CREATOR : Parcelable.Creator<LocationDistrict> {
        override fun createFromParcel(parcel: Parcel): LocationDistrict {
            return LocationDistrict().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<LocationDistrict?> {
            return arrayOfNulls(size)
        }
    }
}
