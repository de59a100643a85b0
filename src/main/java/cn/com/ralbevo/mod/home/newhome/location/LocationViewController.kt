/*
 * Lets the user pick a location in one of two ways: tap the located address, or choose province,
 * city and district from three list screens. The choice is persisted through APPSetting and
 * announced with a LocationChooseSuccess event before the screen closes. The province, city and
 * district beans form a chain in which each level can only be opened once the level above it is
 * set. Choosing a higher level clears every level below it.
 */
package cn.com.ralbevo.mod.home.newhome.location

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import cn.com.dk.app.APPSetting
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.even.LocationChooseSuccess
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.ralbevo.mod.home.databinding.HomeActviivtyLocationBinding
import cn.com.ralbevo.mod.home.newhome.location.chooselist.ChooseCityListActivity
import cn.com.ralbevo.mod.home.newhome.location.chooselist.ChooseDirListActivity
import cn.com.ralbevo.mod.home.newhome.location.chooselist.ChooseProvinceListActivity
import cn.com.ralbevo.mod.home.newhome.location.data.LocationCity
import cn.com.ralbevo.mod.home.newhome.location.data.LocationDistrict
import cn.com.ralbevo.mod.home.newhome.location.data.LocationProvince
import cn.com.ralbevo.mod.home.newhome.location.data.LocationUtils
import cn.com.ralbevo.mod.home.newhome.location.data.SelectedComLocation
import com.alibaba.fastjson.JSON

class LocationViewController(bridge: VCBridge) :
    BaseViewController<HomeActviivtyLocationBinding>(bridge) {

    /**
     * Rebuilds the previous state from APPSetting. gdText joins the stored province, city and
     * district names and trims the result, so canTakeGd is true when any of them is stored. A null
     * or unlisted code matches no branch, and the views keep their default text.
     */
    override var initVarious: () -> Unit = {
        code = APPSetting.getLastDCodeType()
        gdText = ((APPSetting.getLastProvinceName() ?: "") + (APPSetting.getLastCityName() ?: "") + (APPSetting.getLastDirName() ?: "")).trim()
        canTakeGd = !gdText.isNullOrEmpty()
        // 1: chosen by hand, 2: taken from the located address, 0: still locating
        when(code) {
            1 -> {
                val location =  APPSetting.getLastHandleLocation()
                if(location.isNotEmpty()) {
                    // Restores the hand-picked chain from the JSON that onChooseDir saved, and
                    // shares it through LocationUtils as well.
                    val selectedComLocation = JSON.parseObject(location, SelectedComLocation::class.java)
                    provinceBean = selectedComLocation.province
                    cityBean = selectedComLocation.city
                    districtBean = selectedComLocation.dir
                    LocationUtils.selectedComLocation = selectedComLocation
                    binding.tvProvince.text = provinceBean?.n ?: ""
                    binding.tvCity.text = cityBean?.n ?: ""
                    binding.tvDirect.text = districtBean?.n ?: ""
                }
            }
            2->{
                binding.tvSelectedLocation.text = gdText
            }
            0->{
                binding.tvSelectedLocation.text = "定位中"
            }
        }
    }

    /**
     * Scoped to the bridge's ViewModelStore, so it lives as long as that store does.
     */
    private val viewModel = ViewModelProvider(
        bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(HomeLocationViewModel::class.java)
    /**
     * The current hand-picked chain. A lower level is only meaningful for the level above it.
     */
    var provinceBean : LocationProvince? = null
    var cityBean : LocationCity? = null
    var districtBean : LocationDistrict? = null
    var gdText : String? = null
    /**
     * Gates the tap on tvSelectedLocation. It is true once some located address is known.
     */
    var canTakeGd : Boolean = false
    var code : Int? = null

    override var getData: () -> Unit = {

    }

    override var initView: HomeActviivtyLocationBinding.() -> Unit = {
        viewScope(llChooseProvince) {
            setOnClickListener {
                bridge.context().startActivity(Intent(bridge.context(), ChooseProvinceListActivity::class.java))
            }
        }
        viewScope(tvSave) {
            setOnClickListener {

            }
        }

        viewScope(llChooseCity) {
            setOnClickListener {
                // The city list is built from the chosen province, so no city can be listed before
                // a province exists.
                if(provinceBean == null) {
                    ToastUtils.showShort("请先选择省")
                    return@setOnClickListener
                }
                bridge.context().startActivity(Intent(bridge.context(), ChooseCityListActivity::class.java).apply {
                    // Copies the province's c list into an ArrayList so it can go in as a
                    // parcelable extra under "data". A null list sends an empty list.
                    putParcelableArrayListExtra("data", ArrayList<LocationCity>().apply { this.addAll(provinceBean!!.c ?: emptyList()) })
                })
            }
        }

        viewScope(llChooseDirect) {
            setOnClickListener {
               if(provinceBean == null) {
                    ToastUtils.showShort("请先选择省")
                    return@setOnClickListener
                }
                if(cityBean == null) {
                    ToastUtils.showShort("请先选择市")
                    return@setOnClickListener
                }
                bridge.context().startActivity(Intent(bridge.context(), ChooseDirListActivity::class.java).apply {
                    // Sends the chosen city's c list the same way, with null becoming empty.
                    putParcelableArrayListExtra("data",ArrayList<LocationDistrict>().apply { this.addAll(cityBean!!.c ?: emptyList()) })
                })
            }
        }

        viewScope(ivClose) {
            setOnClickListener {
                bridge.finish()
            }
        }
        viewScope(tvResetLocation) {
            setOnClickListener {
                // The loading shown here is dismissed inside the location() callback.
                bridge.activity().showLoading(false)
                location()
            }
        }
        viewScope(binding.tvSelectedLocation) {
            text = if(canTakeGd) gdText else "定位中"
            setOnClickListener {
                // Commits the located address as type 2, posts the stored district name and
                // closes. Before any address is known, the tap does nothing.
                if(canTakeGd) {
                    APPSetting.setLastDCodeType(2)
                    EventBusManager.getInstance().post(LocationChooseSuccess(APPSetting.getLastDirName()))
                    bridge.finish()
                }
            }
        }
    }

    override var bindData: () -> Unit = {}

    fun location() {
        LocationByGD.startLocation(bridge.activity() as Activity) {
            // Loading is dismissed on every result, failed ones included. Only errorCode 0 changes
            // any state.
            bridge.activity().dismissLoading()
            if (it.errorCode == 0) {
                val province: String = it.province
                val city: String = it.city
                val district: String = it.district
                val adCode = it.adCode
                binding.tvSelectedLocation.text = province+city+district
                // Latitude and longitude are stored as strings built by concatenating them with an
                // empty string.
                APPSetting.setLatitude("" + it.latitude)
                APPSetting.setLongitude("" + it.longitude)
                APPSetting.setLastProvinceName(province)
                APPSetting.setLastCityName(city)
                APPSetting.setLastDirName(district)
                APPSetting.setLastDCode(adCode)
                // Enables the tap on tvSelectedLocation, which then commits this fresh address as
                // type 2.
                canTakeGd = true
            }
        }
    }
    fun onChooseProvince(bean: LocationProvince) {
        provinceBean = bean
        // The old city and district belong to the previous province, so they are cleared. Save is
        // then disabled through changeSaveEnable.
        cityBean = null
        districtBean = null
        binding.tvProvince.text = bean.n
        binding.tvCity.text = ""
        binding.tvDirect.text = ""
        changeSaveEnable()
    }

    fun onChooseCity(bean : LocationCity) {
        // Keeps the province and drops only the district.
        cityBean = bean
        districtBean = null
        binding.tvCity.text = bean.n
        binding.tvDirect.text = ""
        changeSaveEnable()
    }
    /**
     * The last step of the manual path. It saves the chain as JSON, marks type 1 so initVarious
     * restores it next time, posts the district's n value and closes.
     */
    fun onChooseDir(bean : LocationDistrict) {
        districtBean = bean
        binding.tvDirect.text = bean.n
        binding.tvSave.isEnabled = true
        LocationUtils.selectedComLocation = SelectedComLocation().apply {
            province = provinceBean
            city = cityBean
            dir = districtBean
        }
        APPSetting.setLastHandlerLocation(JSON.toJSONString(LocationUtils.selectedComLocation))
        APPSetting.setLastDCodeType(1)
        EventBusManager.getInstance().post(LocationChooseSuccess(districtBean?.n ?: ""))
        bridge.finish()
    }

    fun changeSaveEnable() {
        // Enabled only with all three levels set. For example, a province and city with no
        // district leave Save disabled.
        binding.tvSave.isEnabled = provinceBean != null && cityBean != null && districtBean != null
    }
}
