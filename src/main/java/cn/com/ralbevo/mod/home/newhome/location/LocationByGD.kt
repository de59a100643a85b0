/*
 * Sets up and runs one-shot location fixes through the AMap location SDK, held in a singleton that
 * the whole app shares. ampInit must run first: it builds the options, records privacy consent and
 * creates the client. startLocation then attaches the listener and requests location permissions,
 * starting the client only when they are granted.
 */
package cn.com.ralbevo.mod.home.newhome.location

import android.Manifest
import android.app.Activity

import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.permission.DKPermissions
import cn.com.dk.lib.utils.PreferencesUtil

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.ServiceSettings

object LocationByGD {

    var mLocationOption: AMapLocationClientOption? = null

    var mLocationClient: AMapLocationClient? = null


    fun startLocation(activity: Activity,listener: AMapLocationListener){
        // The listener is attached before the permission request, so it is in place for both a
        // real fix and the failure reported on refusal.
        mLocationClient!!.setLocationListener(listener)
        val nameDeny = "typeLocationDeny"
        DKPermissions.requestAndMemory(nameDeny,activity,{ key, allow ->
            if (allow){
                mLocationClient!!.startLocation()
            }else{
                // A refusal is stored under the same key the request uses, so it persists in
                // preferences. The listener hears of it as a failed fix.
                PreferencesUtil.putBoolean(nameDeny,true)
                listener.onLocationChanged(AMapLocation("").apply { errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION })
            }
        },Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
    }
    fun ampInit(){
        //初始化定位参数
        mLocationOption= AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption!!.locationMode= AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位场景，目前支持签到、出行两种场景（默认不设置为无场景）
        mLocationOption!!.locationPurpose= AMapLocationClientOption.AMapLocationPurpose.SignIn
        //设置是否只定位一次,默认为false
        mLocationOption!!.isOnceLocation=true
        // With isOnceLocation set, the client delivers a single fix and stops; the network timeout
        // is 30000 ms, which is 30 seconds.
        mLocationOption!!.setHttpTimeOut(30000)

        //定位需设置隐私政策
        try {
            // The services and location modules are both told that the privacy notice was shown
            // and agreed to; as the comment above says, location needs this before the client is
            // built.
            ServiceSettings.updatePrivacyShow(globalContext, true, true)
            ServiceSettings.updatePrivacyAgree(globalContext, true)
            AMapLocationClient.updatePrivacyShow(globalContext, true, true)
            AMapLocationClient.updatePrivacyAgree(globalContext, true)
            //初始化定位
            mLocationClient= AMapLocationClient(globalContext)

        }catch (ex:Exception){

        }

        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)

    }
}
