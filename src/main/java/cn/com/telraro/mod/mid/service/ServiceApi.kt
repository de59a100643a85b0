/*
 * Gathers the service module's network calls into one stateless object. Each method builds its
 * parameters or a JSON body, appends a path to DKHttpCfg.HTTP_DOMAIN, and hands the request to the
 * DKHttp singleton with a wrapper that parses the reply as one object or a list of the named
 * class. Most calls read the token from APPSetting when they run, while a few send null. The car
 * lookup calls form a chain in which each step needs values picked in the one before: brand,
 * series, displacement, model year, then car type.
 */
package cn.com.telraro.mod.mid.service

import android.text.TextUtils

import cn.com.dk.app.APPSetting
import cn.com.dk.lib.http.RequestParams
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.network.DKHttp
import cn.com.dk.network.DKHttpCfg
import cn.com.dk.network.DKJsonCallBack
import cn.com.dk.network.DKJsonListCallBack
import cn.com.dk.network.DKStringCallBack
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.service.now.carabout.CarNetData
import cn.com.telraro.mod.mid.service.now.carabout.addcar.AddCarReq
import cn.com.telraro.mod.mid.service.now.carabout.addcar.AddCarViewModel
import cn.com.telraro.mod.mid.service.now.carabout.addcar.EditCarReq
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.CarBrandNetData
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.cardetail.CarDetailNetData
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.carseries.CarSeriesNetData
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype.CarTypeNetData
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.searchcar.SearchSerNetData
import cn.com.telraro.mod.mid.service.now.main.serviceType.ServiceMainTabNetDate
import cn.com.telraro.mod.mid.service.now.order.GetOrderListParams
import cn.com.telraro.mod.mid.service.now.order.ReqRefund
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListNetData
import cn.com.telraro.mod.mid.service.now.servicelsit.GetServiceListParams
import cn.com.telraro.mod.mid.service.now.servicelsit.ServiceListNetData
import cn.com.telraro.mod.mid.service.now.serviceordedetail.ServiceOrderDeatilNetData
import cn.com.telraro.mod.mid.service.now.storedetail.StoreDetailNetData
import cn.com.telraro.mod.mid.service.now.useservicrelist.UseServiceListNetData
import cn.com.telraro.mod.mid.service.now.useservicrelist.main.UserServiceTabNetData
import cn.com.telraro.mod.mid.service.vip.VipHaveNetData
import cn.com.telraro.mod.mid.service.vip.vipcominfo.VipComInfoViewModel
import cn.com.telraro.mod.mid.service.vip.vipcominfo.VipInfoReq

import com.blankj.utilcode.util.GsonUtils

object ServiceApi {

    /**
     * 获取是否购买会员
     */
    fun getVipHave(cb: OnCommonCallBack<VipHaveNetData>?) {
        // Posts an empty parameter set with the current token. The reply is parsed as a single
        // VipHaveNetData.
        val params = RequestParams()
        DKHttp.getInstance().doPost(
            getGlobalContext(),DKHttpCfg.HTTP_DOMAIN + "user/equity",
            APPSetting.getToken(), params, DKJsonCallBack(VipHaveNetData::class.java, cb))
    }

    /**
     * 提交资料
     */
    fun commit(modeParams: VipComInfoViewModel.CommitParams, cb: DKStringCallBack) {
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        // The body is the Gson JSON of a VipInfoReq built by position. The argument order name,
        // sex, address, code, carId must therefore match that constructor, or values land in the
        // wrong fields. The final false is passed through to doPostRawJson unchanged.
        DKHttp.getInstance().doPostRawJson(getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "user/updateUserInfoAfterPay",
            APPSetting.getToken(), GsonUtils.toJson(
                VipInfoReq(
                    modeParams.name, modeParams.sex, modeParams.address,
                    modeParams.code, modeParams.carId
                )
            ), cb, false)
    }


    /**
     * 添加车辆
     */
    fun addCar(modeParams: AddCarViewModel.AddOrEditCarParams, cb: DKStringCallBack) {
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        // Shares the car/add_or_update path with editCar. The only difference in the body is that
        // no id is set here.
        DKHttp.getInstance().doPostRawJson(getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "car/add_or_update",
            APPSetting.getToken(), GsonUtils.toJson(AddCarReq().apply {
                // Maps the view-model names onto the request's wire names: carImage to carImg,
                // systemId to sysCarId, carNUm to plateNumber and carDistance to mileage.
                carImg = modeParams.carImage
                sysCarId = modeParams.systemId
                plateNumber = modeParams.carNUm
                mileage = modeParams.carDistance
            }), cb, false)
    }

    /**
     * 编辑车辆
     */
    fun editCar(modeParams: AddCarViewModel.AddOrEditCarParams, cb: DKStringCallBack) {
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        // Builds the same body as addCar but also carries the car's id, so the request names an
        // existing car.
        DKHttp.getInstance().doPostRawJson(getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "car/add_or_update",
            APPSetting.getToken(), GsonUtils.toJson(EditCarReq().apply {
                id = modeParams.id
                carImg = modeParams.carImage
                sysCarId = modeParams.systemId
                plateNumber = modeParams.carNUm
                mileage = modeParams.carDistance
            }), cb, false)
    }

    /**
     * 获取使用项目分类
     */
    fun getUseService(cb: OnCommonCallBack<List<UserServiceTabNetData>>?) {
        // Hits the same stores/service path as getServiceMainTab. This call sends the token and no
        // serviceType value.
        val params = RequestParams()
        DKHttp.getInstance()
            .doGet(
                getGlobalContext(),
                DKHttpCfg.HTTP_DOMAIN + "stores/service",
                params, APPSetting.getToken(), DKJsonListCallBack(UserServiceTabNetData::class.java, cb)
            )
    }


    /**
     * 添加车辆
     */
    fun addCar(image: String, num: String, cb: OnCommonCallBack<Any>?) {
        // Unlike the other addCar, this one sends form parameters through doPost rather than a raw
        // JSON body. It fixes id and carDefault to 0 and sets only the image and plate number. The
        // reply is parsed as Any.
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.apply {
            put("id", 0)
            put("carDefault", 0)
            put("carImg", image)
            put("plateNumber", num)
        }
        DKHttp.getInstance().doPost(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "car/add_or_update", APPSetting.getToken(), params,
            DKJsonCallBack(Any::class.java, cb)
        )
    }

    /**
     * 获取车辆列表
     */
    fun getCarList(cb: OnCommonCallBack<List<CarNetData>>) {
        // Sends no filter and includes the token. The overload that takes an id calls the same
        // path with a carId and no token.
        val params = RequestParams()
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "car/get_car_info", params, APPSetting.getToken(),
            DKJsonListCallBack(CarNetData::class.java, cb)
        )
    }

    /**
     * 获取品牌列表
     */
    fun getCarBrandList(cb: OnCommonCallBack<List<CarBrandNetData>>) {
        // First step of the car lookup chain. The brand ids in this list feed getCarBrandSeries.
        val params = RequestParams()
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "carInfo/brand", params, APPSetting.getToken(),
            DKJsonListCallBack(CarBrandNetData::class.java, cb)
        )
    }

    /**
     * 获取品牌系列
     */
    fun getCarBrandSeries(brandId: Int, cb: OnCommonCallBack<List<CarSeriesNetData>>) {
        // Asks for the series of one brand. brandId is expected to come from the getCarBrandList
        // result.
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.apply {
            put("brandId", brandId)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "carInfo/series", params, APPSetting.getToken(),
            DKJsonListCallBack(CarSeriesNetData::class.java, cb)
        )
    }

    /**
     * 搜索型号
     */
    fun searchSer(key: String, cb: OnCommonCallBack<List<SearchSerNetData>>) {
        // Free-text series search sent as the keywords value. Results are parsed as
        // SearchSerNetData rather than CarSeriesNetData.
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.apply {
            put("keywords", key)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "carInfo/series/search", params, APPSetting.getToken(),
            DKJsonListCallBack(SearchSerNetData::class.java, cb)
        )
    }

    /**
     * 获取排量
     */
    fun getEngineDisplay(serId: Int, cb: OnCommonCallBack<List<String>>) {
        // Returns plain strings. One of them is passed back as the displacement argument of
        // getCarYear and getCarType.
        val params = RequestParams()
        params.apply {
            put("seriesId", serId)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "carInfo/displacement", params, APPSetting.getToken(),
            DKJsonListCallBack(String::class.java, cb)
        )
    }

    /**
     * 获取年代
     */
    fun getCarYear(serId: Int, displacement: String, cb: OnCommonCallBack<List<String>>) {
        // Needs both the series id and a displacement string from getEngineDisplay. The model-year
        // strings returned feed getCarType.
        val params = RequestParams()
        params.apply {
            put("seriesId", serId)
            put("displacement", displacement)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "carInfo/modelYear", params, APPSetting.getToken(),
            DKJsonListCallBack(String::class.java, cb)
        )
    }

    /**
     * 获取车辆类型
     */
    fun getCarType(
        serId: Int,
        displacement: String,
        modelYear: String,
        cb: OnCommonCallBack<List<CarTypeNetData>>
    ) {
        // Last step of the lookup chain. It takes all three earlier choices, for example series
        // 12, displacement "1.5T" and year "2020", and sends them together.
        val params = RequestParams()
        params.apply {
            put("seriesId", serId)
            put("displacement", displacement)
            put("modelYear", modelYear)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "carInfo/car", params, APPSetting.getToken(),
            DKJsonListCallBack(CarTypeNetData::class.java, cb)
        )
    }

    /**
     * 获取车辆详情
     */
    fun getCarDetail(
        carId: Int,
        cb: OnCommonCallBack<CarDetailNetData>
    ) {
        // Fetches one car by carId and parses the reply as a single CarDetailNetData, not a list.
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.apply {
            put("carId", carId)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "car/detail", params, APPSetting.getToken(),
            DKJsonCallBack(CarDetailNetData::class.java, cb)
        )
    }

    /**
     * 设置默认
     */
    fun setDefCar(id: Int, cb: OnCommonCallBack<Any>?) {
        // Sends carDefault fixed at 1 together with the car id through a GET.
        val params = RequestParams()
        params.apply {
            put("carDefault", 1)
            put("carId", id)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "car/default", params, APPSetting.getToken(),
            DKJsonCallBack(Any::class.java, cb)
        )
    }

    /**
     * 删除车辆
     */
    fun deleteCar(id: Int, cb: OnCommonCallBack<Any>?) {
        // Deletion is requested through a GET with only the carId value.
        val params = RequestParams()
        params.apply {
            put("carId", id)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "car/delete", params, APPSetting.getToken(),
            DKJsonCallBack(Any::class.java, cb)
        )
    }

    /**
     * 车辆详情
     */
    fun getCarList(id: Int, cb: OnCommonCallBack<List<CarNetData>>) {
        // An Int parameter selects this overload over the no-argument getCarList. It filters by
        // carId but passes null in place of the token.
        val params = RequestParams()
        params.apply {
            put("carId", id)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "car/get_car_info", params, null,
            DKJsonListCallBack(CarNetData::class.java, cb)
        )
    }

    /**
     * 获取服务界面头
     */
    fun getServiceMainTab(
        cb: OnCommonCallBack<List<ServiceMainTabNetDate>>
    ) {
        // serviceType is fixed to the string "1". The request is sent with null in place of the
        // token.
        val params = RequestParams()
        params.apply {
            put("serviceType", "1")
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "stores/service", params, null,
            DKJsonListCallBack(ServiceMainTabNetDate::class.java, cb)
        )
    }

    /**
     * 获取服务订单列表
     */
    fun getServiceOrderList(
        mParams: GetOrderListParams,
        cb: OnCommonCallBack<List<ServiceOrderListNetData>>
    ) {
        // Maps pageSize to limit and page to page. shippingType is sent as the single literal
        // string "2,4", not as two values, and type is taken from the caller's params.
        val params = RequestParams()
        params.apply {
            put("limit", mParams.pageSize)
            put("page", mParams.page)
            put("shippingType", "2,4")
            put("type", mParams.type)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "order/listForApp", params, APPSetting.getToken(),
            DKJsonListCallBack(ServiceOrderListNetData::class.java, cb)
        )
    }

    /**
     * 获取使用服务的列表
     */
    fun getUseServiceList(id: Int, cb: OnCommonCallBack<List<UseServiceListNetData>>) {
        val params = RequestParams()
        params.apply {
            put("serviceId", id)
        }
        DKHttp.getInstance().doGet(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "service/select_all", params, APPSetting.getToken(),
            DKJsonListCallBack(UseServiceListNetData::class.java, cb)
        )
    }

    /**
     * 获取服务列表
     */
    fun getServiceList(reParams: GetServiceListParams, cb: OnCommonCallBack<List<ServiceListNetData>>) {
        // The token is read once here and used for the POST below.
        val token = APPSetting.getToken()
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.apply {
            // TextUtils.isEmpty is true for both null and "", so a missing coordinate is sent as
            // "0". For example, latitude "" goes out as "0", while "31.2" goes out unchanged.
            put("latitude", if (TextUtils.isEmpty(reParams.latitude)) "0" else reParams.latitude)
            put("longitude", if (TextUtils.isEmpty(reParams.longitude)) "0" else reParams.longitude)

            // The keys here are limits and pages, unlike the limit and page used by
            // getServiceOrderList.
            put("limits", reParams.pageSize)
            put("pages", reParams.page)

            // A value of 0 means "not set", so the key is left out entirely. With distance 0 no
            // distance key is sent, and with distance 5 the key distance=5 is sent. shop and sort
            // follow the same rule below.
            if (reParams.distance != 0){
                put("distance", reParams.distance)
            }
            if (reParams.shop != 0){
                put("shop", reParams.shop)
            }
            if (reParams.sort != 0){
                put("sort", reParams.sort)
            }
        }
        // Unlike the other list lookups, this one is a POST. The reply is parsed as a list of
        // ServiceListNetData.
        DKHttp.getInstance().doPost(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "merchant/selectAll", token,params,
            DKJsonListCallBack(ServiceListNetData::class.java, cb)
        )
    }

    /**
     * 获取店铺详情
     */
    fun requestShopDetails(id: Int, cb: OnCommonCallBack<List<StoreDetailNetData>>) {
        // Sends one storeId, yet the reply is parsed as a list of StoreDetailNetData.
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.apply {
            put("storeId",id)
        }
        DKHttp.getInstance()
            .doGet(
                getGlobalContext(),
                DKHttpCfg.HTTP_DOMAIN + "merchant/selectAllByIdForApp",
                params, APPSetting.getToken(), DKJsonListCallBack(StoreDetailNetData::class.java, cb)
            )
    }

    /**
     * 订单详情
     */
    fun getServiceOrderDetail(id: String?, cb: OnCommonCallBack<ServiceOrderDeatilNetData>) {
        // The order identifier goes under the key name "key". It is typed String? and passed to
        // put as given, including null.
        val params = RequestParams()
        params.setUseJsonStreamer(true)
        params.apply {
            put("key",id)
        }
        DKHttp.getInstance()
            .doGet(
                getGlobalContext(),
                DKHttpCfg.HTTP_DOMAIN + "order/appDetail",
                params, APPSetting.getToken(), DKJsonCallBack(ServiceOrderDeatilNetData::class.java, cb)
            )
    }

    /**
     * 申请退款
     */
    fun refund(uni: String, cb: OnCommonCallBack<Any>?){
        // The body is the JSON of a ReqRefund whose uni comes from the caller. Its text is always
        // the fixed reason string set below, so the caller cannot supply a reason. The reply is
        // parsed as Any, and false is passed through to doPostRawJson.
        DKHttp.getInstance().doPostRawJson(
            getGlobalContext(),
            DKHttpCfg.HTTP_DOMAIN + "order/refund/verify",
            APPSetting.getToken(),
            GsonUtils.toJson(ReqRefund().apply {
                this.uni = uni
                this.text = "不想要了"
            }),
            DKJsonCallBack(Any::class.java, cb),
            false
        )

    }




}
