package cn.com.telraro.mod.mid.service.now.storedetail

import android.os.Parcel
import android.os.Parcelable

class StoreDetailServiceBean() : Parcelable {
    var isSelected: Boolean = false
    var price: Double? = 0.0             //商品价格
    var vipPrice: Double? = 0.0          //商品vip价格
    var sales: Int? = 0                  //销量
    var commodityId: Int? = null         //服务id
    var storeName: String? = null        //商品名称
    var uniqueId: String? = null         //唯一标志

    /**
     * Reads fields in exactly the order writeToParcel writes them: commodityId, storeName, price,
     * vipPrice, sales, uniqueId. readValue restores nulls, so a null price stays null rather than
     * 0.0.
     */
    // Read by createFromParcel, not by a second constructor: fastjson builds a Kotlin class only
    // through its no-arg constructor when that is the only one.
    private fun readFrom(parcel: Parcel) = apply {
        commodityId = parcel.readValue(Int::class.java.classLoader) as? Int
        storeName = parcel.readString()
        price = parcel.readValue(Double::class.java.classLoader) as? Double
        vipPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        sales = parcel.readValue(Int::class.java.classLoader) as? Int
        uniqueId = parcel.readString()
    }

    /**
     * writeValue is used for the nullable numbers so null survives the round trip. Any change of
     * order here needs the same change in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(commodityId)
        parcel.writeString(storeName)
        parcel.writeValue(price)
        parcel.writeValue(vipPrice)
        parcel.writeValue(sales)
        parcel.writeString(uniqueId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreDetailServiceBean> {
        override fun createFromParcel(parcel: Parcel): StoreDetailServiceBean {
            return StoreDetailServiceBean().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<StoreDetailServiceBean?> {
            return arrayOfNulls(size)
        }
    }
}
