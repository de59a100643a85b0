/*
 * Loads the service home page's banner, tab and store-list data through ServiceApi and exposes
 * each through a read-only LiveData backed by a private MutableLiveData. Banners are built in two
 * stages: getBannerData picks fixed placeholder cards from login and VIP status, then, for
 * logged-in users, getCarList appends car cards asynchronously into the shared bannerViewList. The
 * map functions convert network objects into view data, replacing nulls with empty strings, zero
 * or empty lists. makeIndicator by default sizes its dots from the banner LiveData's current
 * value, so it depends on banners having been emitted first.
 */
package cn.com.telraro.mod.mid.service.now.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi
import cn.com.telraro.mod.mid.service.now.carabout.CarNetData
import cn.com.telraro.mod.mid.service.now.main.banner.ServiceBannerCarData
import cn.com.telraro.mod.mid.service.now.main.banner.ServiceBannerHaveCarData
import cn.com.telraro.mod.mid.service.now.main.banner.ServiceBannerNoCatData
import cn.com.telraro.mod.mid.service.now.main.banner.ServiceBannerNoVipData
import cn.com.telraro.mod.mid.service.now.main.banner.ServiceBannerParentData
import cn.com.telraro.mod.mid.service.now.main.serviceType.ServiceMainTabNetDate
import cn.com.telraro.mod.mid.service.now.main.serviceType.ServiceTabViewData
import cn.com.telraro.mod.mid.service.now.servicelsit.GetServiceListParams
import cn.com.telraro.mod.mid.service.now.servicelsit.ServiceListNetData
import cn.com.telraro.mod.mid.service.now.servicelsit.ServiceListViewData
import cn.com.telraro.mod.mid.service.now.servicelsit.ServiceTagsViewData

class ServiceMainViewModel : BaseWxViewModel() {
    /**
     * Shared between getBannerData and the car callbacks; it is cleared on each banner load, and
     * this same instance is what gets passed to withValue.
     */
    var bannerViewList: ArrayList<ServiceBannerParentData> = arrayListOf()

    private val listBannerViewData = MutableLiveData<List<ServiceBannerParentData>>()
    val listBannerViewDataLd: LiveData<List<ServiceBannerParentData>> get() = listBannerViewData

    private val tabData = MutableLiveData<List<ServiceTabViewData>>()
    val listTabData: LiveData<List<ServiceTabViewData>> get() = tabData

    private val indicator = MutableLiveData<List<Boolean>>()
    val indicatorLd: LiveData<List<Boolean>> get() = indicator

    private val stateData = MutableLiveData<NormalUiStateData>()
    val stateLd: LiveData<NormalUiStateData> = stateData

    private var carRequestSeq = 0

    /**
     * Holds the same object that was passed to getServiceList, not a copy.
     */
    private var beforParams: GetServiceListParams? = null
    private val listServiceList = MutableLiveData<List<ServiceListViewData>>()
    val listServiceListLd: LiveData<List<ServiceListViewData>> get() = listServiceList


    /**
     * Clears the list first, so each call rebuilds the banners from scratch: a logged-out user
     * gets no-car then no-VIP cards at once, a VIP gets only car cards, and a non-VIP gets a
     * no-VIP card followed by car cards.
     */
    fun getBannerData() {
        bannerViewList.clear()
        if (!DKUserManager.getInstances().isLogin) {
            bannerViewList.add(ServiceBannerNoCatData())
            bannerViewList.add(ServiceBannerNoVipData())
            withValue(listBannerViewData, bannerViewList)
            return
        }
        if (DKUserManager.getInstances().isVip(globalContext)) {
            getCarList()
        } else {
            bannerViewList.add(ServiceBannerNoVipData())
            getCarList()
        }
    }

    private fun getCarList() {
        // Each call takes a new sequence number, and callbacks whose number no longer matches
        // return without touching the list, so two quick refreshes don't append cars twice.
        val seq = ++carRequestSeq
        ServiceApi.getCarList(object : OnCommonCallBack<List<CarNetData>>() {
            override fun onSuccess(statusCode: Int, data: List<CarNetData>?) {
                if (seq != carRequestSeq) return
                val tempList = mapCarData(data)
                // A null or empty car list yields a single no-car card; otherwise a have-car
                // header card precedes one card per car.
                if (tempList.isEmpty()) {
                    bannerViewList.add(ServiceBannerNoCatData())
                } else {
                    bannerViewList.add(ServiceBannerHaveCarData())
                    bannerViewList.addAll(tempList)
                }
                withValue(listBannerViewData, bannerViewList)
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                if (seq != carRequestSeq) return
                // A failed request still emits, showing the no-car card after any no-VIP card
                // already added.
                bannerViewList.add(ServiceBannerNoCatData())
                withValue(listBannerViewData, bannerViewList)
            }

        })
    }

    fun getTabData() {
        // Each success emits the whole mapped tab list; a failure emits nothing.
        ServiceApi.getServiceMainTab(object : OnCommonCallBack<List<ServiceMainTabNetDate>>() {
            override fun onSuccess(statusCode: Int, data: List<ServiceMainTabNetDate>?) {
                val tempList = mapTabData(data)
                withValue(tabData, tempList)
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {

            }

        })
    }

    fun getServiceList(params: GetServiceListParams, isLoadMore: Boolean) {
        // Because params is stored by reference, the page increment below changes both the
        // caller's object and the request sent; for example, page 1 with isLoadMore true requests
        // page 2.
        beforParams = params
        if (isLoadMore) {
            beforParams!!.page += 1
        }
        ServiceApi.getServiceList(params, object : OnCommonCallBack<List<ServiceListNetData>>() {
            override fun onSuccess(statusCode: Int, data: List<ServiceListNetData>?) {
                Log.d("ServiceListNetData", "onSuccess: ${data?.firstOrNull()?.serviceIcon}")
                // Only this response's items are mapped and emitted; nothing here merges them with
                // earlier pages.
                val tempList = map(data)
                withValue(listServiceList, tempList)
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {

            }

        })
    }

    /**
     * Null fields become empty strings or zero, star is fixed at 5.00 and showBuy at false, each
     * serviceIcon string becomes one tag, and a null list maps to an empty one.
     */
    fun map(netData: List<ServiceListNetData>?): List<ServiceListViewData> {
        return netData?.map {
            ServiceListViewData().apply {
                address = it.detailedAddress ?: ""
                id = it.storeId.orZero()
                unId = it.uniqueId ?: ""
                name = it.name ?: ""
                star = 5.00
                showBuy = false
                image = it.frontImg ?: ""
                distance = it.distance.orZero()
                tags = it.serviceIcon?.map { icon ->
                    ServiceTagsViewData().apply {
                        name = icon
                    }
                } ?: emptyList()
            }
        } ?: emptyList()
    }

    fun mapCarData(netList: List<CarNetData>?): List<ServiceBannerCarData> {
        return netList?.map {
            ServiceBannerCarData().apply {
                image = it.carImg ?: ""
                carNum = it.plateNumber ?: ""
                id = it.id.orZero()
                carName = it.sysCarName ?: ""
                // VIP status is read again for every car rather than once per list.
                isVip = DKUserManager.getInstances().isVip(globalContext)
            }
        } ?: emptyList()
    }

    fun mapTabData(netList: List<ServiceMainTabNetDate>?): List<ServiceTabViewData> {
        return netList?.map {
            ServiceTabViewData().apply {
                image = it.icon ?: ""
                id = it.id.orZero()
                name = it.servicesAvailable ?: ""
            }

        } ?: emptyList()
    }

    private fun emitStateDate(data: NormalUiStateData) {
        withValue(stateData, data)
    }

    /**
     * size defaults to the number of banners the LiveData currently holds; zero returns before
     * emitting, leaving the previous indicator, while a negative size skips the loop and emits an
     * empty list.
     */
    fun makeIndicator(size: Int = listBannerViewDataLd.value.orEmpty().size, selectIndex: Int = 0) {
        val list = arrayListOf<Boolean>()
        if (size == 0) {
            return
        }
        if (size > 0) {
            for (i in 0..(size - 1)) {
                // Since i stays below size, i % size equals i, so only the slot at selectIndex is
                // true: size 3 with selectIndex 1 gives false, true, false, and an out-of-range
                // selectIndex gives all false.
                list.add((i % size) == selectIndex)
            }
        }
        withValue(indicator, list)
    }
}
