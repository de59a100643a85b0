package cn.com.telraro.mod.mid.service.now.storedetail

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel and writeToParcel must handle the same fields in the same order. Here
 * that is title alone.
 */
class ServiceDetailModuleBean() : Parcelable {
    var title: String? = null
    var info: List<StoreDetailServiceBean>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceDetailModuleBean> {
        override fun createFromParcel(parcel: Parcel): ServiceDetailModuleBean {
            return ServiceDetailModuleBean().apply { title = parcel.readString() }
        }

        override fun newArray(size: Int): Array<ServiceDetailModuleBean?> {
            return arrayOfNulls(size)
        }
    }
}
