/*
 * Loads service tabs through ServiceApi.getUseService and maps each network item to a
 * UseServicetabViewData. It then publishes the list on listServiceTab, which is typed as read-only
 * LiveData but backed by MutableLiveData and set through withValue.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.mvvm.struct.BaseWxViewModel
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.ServiceApi

class UserServiceMainViewModel : BaseWxViewModel() {

    val listServiceTab: LiveData<List<UseServicetabViewData>> = MutableLiveData()


    fun getTabData() {
        ServiceApi.getUseService(object : OnCommonCallBack<List<UserServiceTabNetData>>() {
            override fun onSuccess(statusCode: Int, data: List<UserServiceTabNetData>?) {
                // A null response becomes an empty list, so observers still receive a value.
                val listData = mapTabData(data)
                listServiceTab.withValue(listData)
            }

            // On failure listServiceTab keeps its previous value.
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {

            }

        })
    }

    fun mapTabData(netData: List<UserServiceTabNetData>?): List<UseServicetabViewData> {
        if (netData == null) {
            return emptyList()
        }
        // Builds one view item per network item in the same order. A null id becomes 0, and a null
        // name or icon becomes an empty string.
        return mutableListOf<UseServicetabViewData>().apply {
            netData.forEach {
                this.add(
                    UseServicetabViewData().apply {
                        this.id = it.id.orZero()
                        this.name = it.servicesAvailable.orEmpty()
                        this.pic = it.icon.orEmpty()
                    }
                )
            }
        }

    }

}
