/*
 * Runs the service home screen: it binds a banner pager with a page indicator, a horizontal strip
 * of service types and a store list to LiveData in ServiceMainViewModel, and starts activities
 * from taps. getData asks the view model for the store list, the tabs and the banners. It is run
 * again whenever a login change, added car or VIP purchase event arrives. The distance and star
 * sort flags are held here, flipped by the header taps and sent with each list request. Actions
 * that need a user go through checkLogin, which shows the login screen instead.
 */
package cn.com.telraro.mod.mid.service.now.main

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.com.dk.app.APPSetting
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.even.LocationChooseSuccess
import cn.com.dk.lib.even.VipBuySuccessEvent
import cn.com.dk.lib.even.login.LoginChangeEvent
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.new_.LoginTypeManager
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceFragmentMainBinding
import cn.com.telraro.mod.mid.service.now.carabout.CarListActivity
import cn.com.telraro.mod.mid.service.now.carabout.addcar.AddCarSuccessEvent
import cn.com.telraro.mod.mid.service.now.main.banner.ServiceBannerAdapter
import cn.com.telraro.mod.mid.service.now.main.banner.ServiceBannerIndicatorAdapter
import cn.com.telraro.mod.mid.service.now.main.typeChoose.ServiceTypeListAdapter
import cn.com.telraro.mod.mid.service.now.servicelsit.GetServiceListParams
import cn.com.telraro.mod.mid.service.now.servicelsit.ServiceListAdapter
import cn.com.telraro.mod.mid.service.now.servicelsit.pzfw.ServiceListActivity
import cn.com.telraro.mod.mid.service.now.storedetail.StoreDetailActivity
import cn.com.telraro.mod.mid.service.now.useservicrelist.main.UseServiceListActivity
import cn.com.telraro.mod.mid.service.vip.VipHaveActivity
import cn.com.telraro.mod.mid.service.vip.vipbuy.VipBuyActivity
import cn.com.telraro.mod.mid.service.vip.vipcominfo.BuyVipSuccessINfoSuccessEvent
import kotlin.math.roundToInt

class ServiceMainViewController(bridge: VCBridge) : BaseViewController<ServiceFragmentMainBinding>(bridge) {

    /**
     * Built with NewInstanceFactory, so ServiceMainViewModel must have a no-argument constructor;
     * it lives as long as the bridge's ViewModelStore.
     */
    private val viewModel = ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory())
        .get(ServiceMainViewModel::class.java)

    /**
     * Sent as the distance parameter of every list request; makeDistance only ever sets it to 0 or
     * 2.
     */
    var mDistance: Int = 0
    /**
     * Sent through setSort; makeStar only ever sets it to 0 or 2.
     */
    var mStar: Int = 0


    /**
     * Builds new params from the current flags and the stored coordinates, with a missing latitude
     * or longitude sent as an empty string, and passes false where loadMore passes true.
     */
    private fun loadRefresh() {
        val getServiceListParams = GetServiceListParams()
        getServiceListParams.setDistance(mDistance)
        getServiceListParams.setSort(mStar)
        getServiceListParams.setLatitude(APPSetting.getLatitude() ?: "")
        getServiceListParams.setLongitude(APPSetting.getLongitude() ?: "")
        viewModel.getServiceList(getServiceListParams, false)
    }

    /**
     * Sets no latitude or longitude, so those fields keep whatever GetServiceListParams starts
     * with.
     */
    private fun loadMore() {
        val getServiceListParams = GetServiceListParams()
        getServiceListParams.setDistance(mDistance)
        getServiceListParams.setSort(mStar)
        viewModel.getServiceList(getServiceListParams, true)
    }


    override var getData: () -> Unit = {
        loadRefresh()
        viewModel.getTabData()
        viewModel.getBannerData()
    }

    /**
     * Each banner emission replaces the adapter data and sets the adapter again, then rebuilds the
     * indicator with the first dot selected.
     */
    override var bindData: () -> Unit = {
        bind(viewModel.listBannerViewDataLd) {
            viewScope(binding.bannerViewPager) {
                bannerAdapter.setNewData(it)
                setAdapter(bannerAdapter)
            }
            viewModel.makeIndicator(selectIndex = 0)
        }
    }

    /**
     * Assigned in initVarious and read in bindData, so initVarious must run before the first
     * banner emission arrives.
     */
    lateinit var bannerAdapter: ServiceBannerAdapter
    override var initVarious: () -> Unit = {
        bannerAdapter = ServiceBannerAdapter().also { adapter ->
            adapter.seeVipCard = {
                if (checkLogin()) {
                    // Only reached when logged in; VIP members open the owned-card screen,
                    // everyone else the purchase screen.
                    if (DKUserManager.getInstances().isVip(bridge.context())) {
                        bridge.context().startActivity(Intent(bridge.context(), VipHaveActivity::class.java))
                    } else {
                        bridge.context().startActivity(Intent(bridge.context(), VipBuyActivity::class.java))
                    }
                }
            }
            adapter.addCar = {
                if (checkLogin()) {
                    bridge.context().startActivity(Intent(bridge.context(), CarListActivity::class.java))
                }
            }
            // Shows a fixed toast and opens nothing.
            adapter.seeCollection = {
                ToastUtils.showShort("暂未开放")
            }
            adapter.seeServiceHave = {
                if (checkLogin()) {
                    bridge.context().startActivity(Intent(bridge.context(), UseServiceListActivity::class.java))
                }
            }
            adapter.changeCarImage = {

            }
        }
    }

    override var initView: ServiceFragmentMainBinding.() -> Unit = {
        viewScope(ivMore) {
            setOnClickListener {
                // Posts true here; onPause posts the same view with false.
                EventBusManager.getInstance().post(ServiceMoreEvent(ivMore, true))
            }
        }
        viewScope(tvLocation) { text = APPSetting.getLastDirName() }
        viewScope(llLocation) {
            setOnClickListener {
                EventBusManager.getInstance().post(StartLocationEvent())
            }
        }
        viewScope(binding.llTop) { }
        viewScope(binding.rlIndicator) {
            val mAdapter = ServiceBannerIndicatorAdapter()
            adapter = mAdapter
            layoutManager = LinearLayoutManager(bridge.context(), LinearLayoutManager.HORIZONTAL, false)
            // indicatorLd is refilled by makeIndicator, both on banner load and on page change.
            bind(viewModel.indicatorLd) { data ->
                mAdapter.setNewData(data)
            }
        }
        viewScope(binding.rvType) {
            val mAdapter = ServiceTypeListAdapter()
            mAdapter.onCLick = { serviceTabViewData ->
                bridge.context().startActivity(Intent(bridge.context(), ServiceListActivity::class.java).also {
                    // Unlike a store tap, opening a service type needs no login; the tab id goes
                    // in the "type" extra.
                    it.putExtra("type", serviceTabViewData.id)
                })
            }
            adapter = mAdapter
            layoutManager = LinearLayoutManager(bridge.context(), LinearLayoutManager.HORIZONTAL, false)
            bind(viewModel.listTabData) { data ->
                mAdapter.setNewData(data)
            }
        }
        viewScope(binding.rvService) {
            val mAdapter = ServiceListAdapter()
            mAdapter.onCLick = { item ->
                if (checkLogin()) {
                    bridge.context().startActivity(Intent(bridge.context(), StoreDetailActivity::class.java).also {
                        // The store id goes in the "id" extra, and only after checkLogin returns
                        // true.
                        it.putExtra("id", item.id)
                    })
                }
            }
            adapter = mAdapter
            layoutManager = LinearLayoutManager(getGlobalContext(), LinearLayoutManager.VERTICAL, false)
            bind(viewModel.listServiceListLd) { data ->
                (binding.rvService.adapter as ServiceListAdapter).setNewData(data)
            }
        }
        viewScope(binding.bannerViewPager) {
            setPageListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the selected dot in step with the visible banner page.
                    viewModel.makeIndicator(selectIndex = position)
                }
            })
            // Posted so the view is laid out and its width measured. Width becomes the screen
            // width minus 30dp, and height is 0.46 of the view's current width, e.g. a width of
            // 990px gives 455.4, rounded to 455.
            post {
                val params = layoutParams
                params.width = ScreenUtils.getScreenWidth(bridge.context()) - ScreenUtils.dp2px(30f)
                params.height = (width * 0.46).roundToInt()
            }
        }
        viewScope(binding.llDistance) {
            setOnClickListener {
                // Flips the flag before loadRefresh so the request carries the new value, e.g. 0
                // becomes 2 on the first tap and 0 again on the second.
                makeDistance()
                loadRefresh()
            }
        }
        viewScope(binding.llStar) {
            setOnClickListener {
                makeStar()
                loadRefresh()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registered here and unregistered in onDestroy, so the handlers below get events only
        // between these two callbacks.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Tells listeners the more-menu state is false whenever the screen pauses.
        EventBusManager.getInstance().post(ServiceMoreEvent(binding.ivMore, false))
    }

    /**
     * Each of the next four handlers reloads list, tabs and banners through getData.
     */
    fun onEventMainThread(bean: LoginChangeEvent) {
        getData()
    }

    fun onEventMainThread(bean: AddCarSuccessEvent) {
        getData()
    }

    fun onEventMainThread(bean: BuyVipSuccessINfoSuccessEvent) {
        getData()
    }

    fun onEventMainThread(event: VipBuySuccessEvent) {
        Log.d("VipBuySuccessEvent", "NewServiceMainFragment: ")
        getData()
    }
    fun onEventMainThread(bean: LocationChooseSuccess) {
        // Updates only the label; the store list is not reloaded.
        binding.tvLocation.text = bean.text
    }

    internal fun checkLogin(): Boolean {
        return if (!DKUserManager.getInstances().isLogin()) {
            // Shows the login screen and returns false, so every caller skips its navigation.
            LoginTypeManager.showYYSLogin(bridge.context())
            false
        } else {
            true
        }
    }

    // Toggles the distance sort between 0 and 2 and shows the star sort as unselected
    internal fun makeDistance() {
        binding.tvStar.setTextColor(Color.parseColor("#ff999999"))
        binding.starImage.setImageResource(R.mipmap.service_type_no_choose)
        // Only the visuals of the star sort are reset; mStar keeps its value. After a star tap
        // then a distance tap, both flags are 2 and loadRefresh sends both. A value other than 0
        // or 2 would match neither branch and stay unchanged.
        when (mDistance) {
            0 -> {
                mDistance = 2
                binding.tvDistance.setTextColor(Color.parseColor("#ff2667fd"))
                binding.distanceImage.setImageResource(R.mipmap.service_arr_down)
            }
            2 -> {
                mDistance = 0
                binding.tvDistance.setTextColor(Color.parseColor("#ff999999"))
                binding.distanceImage.setImageResource(R.mipmap.service_type_no_choose)
            }
        }
    }

    // Toggles the star sort between 0 and 2 and shows the distance sort as unselected
    internal fun makeStar() {
        binding.tvDistance.setTextColor(Color.parseColor("#ff999999"))
        binding.distanceImage.setImageResource(R.mipmap.service_type_no_choose)
        // Mirrors makeDistance: mDistance keeps its value while its label turns grey, so a
        // distance tap followed by a star tap sends distance 2 and sort 2.
        when (mStar) {
            0 -> {
                mStar = 2
                binding.tvStar.setTextColor(Color.parseColor("#ff2667fd"))
                binding.starImage.setImageResource(R.mipmap.service_arr_down)
            }
            2 -> {
                mStar = 0
                binding.tvStar.setTextColor(Color.parseColor("#ff999999"))
                binding.starImage.setImageResource(R.mipmap.service_type_no_choose)
            }
        }
    }
}
