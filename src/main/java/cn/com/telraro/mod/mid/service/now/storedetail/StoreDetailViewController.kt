/*
 * Drives a store detail screen by fetching the shop for id through StoreDetailViewModel and
 * binding its three LiveData streams to the layout. The loading state shows or hides the
 * activity's loading indicator. Each module list rebuilds one fragment and one tab per module for
 * the pager, and each detail object refills the header views. A chosen service arrives as an
 * event-bus event between onCreate and onDestroy. It sets the payable price and is required before
 * adding to the cart, which also needs a stored token and then opens order confirmation with the
 * returned cart id.
 */
package cn.com.telraro.mod.mid.service.now.storedetail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import cn.com.dk.app.APPSetting
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.forEachChildren
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.exlib.setItemViewCacheSize
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.NormalViewPagerAdapter
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.lib.view.tablay.ViewPager2Delegate
import cn.com.dk.lib.ServiceRegisterCenter
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.adapter.BannerViewHolder
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd
import cn.com.telraro.mod.mid.databinding.ActivityStoreDetailBinding
import cn.com.telraro.mod.mid.service.now.storedetail.storeservicelist.StoreServiceListFragment
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Screen controller built with the shop id and the bridge that supplies context, activity,
 * lifecycle and ViewModelStore.
 */
class StoreDetailViewController(var id: Int, bridge: VCBridge) :
    BaseViewController<ActivityStoreDetailBinding>(bridge) {
    /**
     * Scoped to the bridge's ViewModelStore, so it lives as long as that store rather than this
     * controller.
     */
    private val viewModel: StoreDetailViewModel

    /**
     * Null until a ChooseServiceEvent arrives; while null the price shows 0.00 and adding to the
     * cart is refused with a toast.
     */
    var mSelectedService: StoreDetailServiceBean? = null
    /**
     * Assigned only by the detailLD observer; refreshViews reads it, so calling that before the
     * first emission throws UninitializedPropertyAccessException.
     */
    lateinit var detailData: StoreDetailViewData

    init {
        viewModel = ViewModelProvider(
            bridge.viewModelStore(),
            ViewModelProvider.NewInstanceFactory()
        )[StoreDetailViewModel::class.java]
    }

    override var getData: () -> Unit = {
        viewModel.getShopDetails(id)
        Log.d("requestShopDetails", "getShopDetails:$id")
    }

    override var initView: ActivityStoreDetailBinding.() -> Unit = {
        ivBack.viewScope { setOnClickListener { bridge.finish() } }
    }
    /**
     * The same list instance is handed to the pager adapter and is cleared and refilled on every
     * module-list emission.
     */
    private val fragmentList = ArrayList<Fragment>()

    override var bindData: () -> Unit = {
        bind(viewModel.stateLd) { state: NormalUiStateData ->
            when (state) {
                is NormalUiStateData.Begin -> bridge.activity().showLoading(false)
                is NormalUiStateData.FinishSuccess -> bridge.activity().dismissLoading()
                is NormalUiStateData.FinishFailure -> bridge.activity().dismissLoading()
            }
        }
        bind(viewModel.serviceModuleList) { list: List<ServiceDetailModuleBean> ->
            fragmentList.clear()
            // Old tabs are removed before the loop adds new ones, so tab i and fragment i always
            // describe the same module.
            binding.tabLayout.removeAllViews()
            list.forEachIndexed { index, data ->
                fragmentList.add(createFragment(data))
                binding.tabLayout.addView(createTabView(binding.tabLayout, data, index))
            }
            // After a rebuild, the first tab and its indicator are selected to match the pager's
            // starting page.
            binding.tabLayout.setCurrentItem(0)
            binding.tabLayout.tabIndicator.setCurrentIndex(0)
            binding.viewPager.viewScope {
                // With a cache and offscreen limit of 20, up to 20 module pages stay alive instead
                // of being recreated when switching tabs.
                setItemViewCacheSize(20)
                offscreenPageLimit = 20
                // A new adapter is created on each emission so the pager picks up the rebuilt
                // fragment list.
                adapter = NormalViewPagerAdapter(bridge.activity(), fragmentList)
            }
            // links the tab layout with the view pager
            ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        }
        bind(viewModel.detailLD) { data: StoreDetailViewData ->
            detailData = data
            refreshViews()

        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration here and removal in onDestroy bound the period in which ChooseServiceEvent
        // is delivered to this controller.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Handler for the service-choice event; it stores the choice and recomputes the displayed
     * price.
     */
    fun onEventMainThread(event: ChooseServiceEvent) {
        mSelectedService = event.data
        changeShouldPayPrice()
    }

    private fun onTabView(selectedView: View) {
        // Exactly the given child ends up selected; every other tab child is deselected.
        binding.tabLayout.forEachChildren { _, child -> child.isSelected = child == selectedView }
    }

    /**
     * Opens the login choice when no token is stored; returns whether the user is logged in.
     */
    private fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(APPSetting.getToken())) {
            // The double-bang throws NullPointerException if no login service has been registered.
            ServiceRegisterCenter.loginService!!.chooseLoginType(bridge.context())
            return false
        }
        return true
    }

    private fun requestCartAdd() {
        if (!checkLogin()) {
            return
        }
        // Login is checked first, so a logged-out user is sent to login even without a selection.
        if (mSelectedService == null) {
            ToastUtil.show(globalContext, "\u60a8\u5c1a\u672a\u9009\u62e9\u670d\u52a1")
            return
        }
        // The SKU id sent to the cart is the commodity id as text, with a fixed quantity of 1 and
        // the service's uniqueId.
        val skuid = mSelectedService!!.commodityId.toString()
        TTCBApi.requestCartAdd(
            globalContext, skuid, 1, mSelectedService!!.uniqueId,
            object : OnCommonCallBack<ReqCartAdd>() {
                override fun onSuccess(httpCode: Int, bean: ReqCartAdd?) {
                    DKDialog.dismissWaitDialog()
                    if (bean == null) {
                        ToastUtil.show(globalContext, "\u83b7\u53d6\u4fe1\u606f\u9519\u8bef!")
                        return
                    }
                    // The returned cartId becomes the key passed to order confirmation.
                    val cardId = bean.cartId
                    toOrderConfirm(cardId)
                }

                override fun onFailure(httpCode: Int, code: Int, msg: String) {
                    bridge.activity().dismissLoading()
                }
            }
        )
    }

    private fun initCollectionImage(type: String?) {
        // Only the exact value "foot" shows the like icon; any other value, including null, shows
        // the collected icon.
        if (type == "foot") {
            binding.ivShopCollect.setImageResource(R.mipmap.service_shop_detail_like)
        } else {
            binding.ivShopCollect.setImageResource(R.mipmap.service_iv_colleced)
        }
    }

    private fun createFragment(data: ServiceDetailModuleBean): StoreServiceListFragment {
        return StoreServiceListFragment.instance(data)
    }

    private fun createTabView(parent: ViewGroup, data: ServiceDetailModuleBean, index: Int): View {
        val view = parent.inflate(R.layout.mall_main_tab_item)
        view.findViewById<TextView>(R.id.tvName).text = data.title
        // Storing the bean under the tvName id lets the tab view carry its module.
        view.setTag(R.id.tvName, data)
        return view
    }

    /**
     * Opens the service order confirmation for the given cart.
     */
    private fun toOrderConfirm(cardId: Int) {
        val intent = Intent(bridge.context(), SureServiceOrderActivity::class.java)
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1", cardId)
        // The first extra carries the cart id; the second is always 1.
        intent.putExtra("DKIntentFactory.EXTRANS_KEY2", 1)
        bridge.context().startActivity(intent)
    }

    private fun changeShouldPayPrice() {
        // orZero turns a missing vipPrice into 0.0. With a vipPrice of 12.345, the %.2f format
        // prints 12.35, and no selection prints 0.00.
        val price = if (mSelectedService != null) {
            mSelectedService?.vipPrice.orZero()
        } else {
            0.0
        }
        binding.shouldPay.text = String.format("%.2f", price)
    }

    private fun refreshViews() {
        // Images come as one comma-separated string: "a.jpg,b.jpg" gives two banner pages, and an
        // empty or null value leaves the banner untouched.
        if (!TextUtils.isEmpty(detailData.images)) {
            refreshBannerView(detailData.images!!.split(",".toRegex()))
        }
        initCollectionImage(detailData.type)
        binding.tvShopName.setText(detailData.name)
        // The rating text is fixed at 5.0 rather than taken from detailData.
        binding.tvStar.setText("5.0")
        Log.d("requestShopDetails", "setText: " + detailData.haveSolder)
        binding.tvSolder.setText(detailData.haveSolder.toString())
        // Opening hours are joined as begin-end, for example 09:00 and 21:00 give "09:00-21:00".
        val shoptime = "" + detailData.beginTime + "-" + detailData.endTime
        binding.tvShopTime.setText(shoptime)
        binding.tvShopLocation.setText(detailData.address)
        binding.introduce.setText(detailData.address)
        // distance is given in metres and shown in km, rounded down
        val dif = DecimalFormat("0.#")
        dif.roundingMode = RoundingMode.FLOOR
        // With the pattern 0.# and FLOOR, 2.58 prints as 2.5 and 3.0 prints as 3.
        val distance = dif.format(detailData.distance / 1000)
        binding.tvDistance.text = "$distance km"
    }

    private fun refreshBannerView(arrs: List<String>) {
        binding.shopBannerView.visibility = View.VISIBLE
        // Each page gets a new BannerViewHolder from the factory lambda.
        binding.shopBannerView.setPages(arrs) { BannerViewHolder() }
        // Every callback is empty, so page changes trigger no action here.
        binding.shopBannerView.addPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Playback starts only after the pages and listener are set.
        binding.shopBannerView.start()
    }

    fun openGaoDeNavi(context: Context, sname: String?, dlat: Double, dlon: Double, dname: String?) {
        // The route URI carries the destination coordinates and the URI-encoded destination name.
        val uriString = ("amapuri://route/plan?sourceApplication=sampleapp" + "&dlat=" + dlat
                + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0")
        val intent = Intent("android.intent.action.VIEW")
        // Limiting the intent to this package means it only resolves when that app is installed.
        intent.setPackage("com.autonavi.minimap")
        intent.setData(Uri.parse(uriString))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("openGaoDeNavi", "map app not installed", e)
        }
    }
}
