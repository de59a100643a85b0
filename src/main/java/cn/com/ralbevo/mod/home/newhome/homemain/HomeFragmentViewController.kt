/*
 * Drives a home screen: it wires the bound layout's clicks, a tab strip paired with a view pager,
 * and two ware lists, then fills them from a shared view model and from event-bus events. Setup
 * runs through overridable lambdas. initView builds the tabs, one article fragment per tab, and
 * creates wareAdapter, so it must run before data reaches refreshWhenIsNotVip. The VIP state from
 * isVip() decides which header and list get filled. The controller registers for events in
 * onCreate and unregisters in onDestroy, so its handlers only run between those two calls.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.dk.app.APPSetting
import cn.com.dk.lib.common.NoWeiDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.even.LocationChooseSuccess
import cn.com.dk.lib.even.TabEvent
import cn.com.dk.lib.even.VipBuySuccessEvent
import cn.com.dk.lib.even.login.LoginChangeEvent
import cn.com.dk.lib.even.login.UserInfoChangeEvent
import cn.com.dk.lib.exlib.finishAll
import cn.com.dk.lib.exlib.forEachChildren
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.exlib.orZero
import cn.com.dk.lib.exlib.setItemViewCacheSize
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.refresh.NormalUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.NormalViewPagerAdapter
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.dk.lib.view.tablay.ViewPager2Delegate
import cn.com.dk.module.DKUserManager
import cn.com.telraro.mod.mid.TTCBCfg
import cn.com.telraro.mod.mid.service.now.main.ServiceMoreEvent
import cn.com.telraro.mod.mid.service.vip.VipHaveActivity
import cn.com.telraro.mod.mid.service.vip.vipbuy.VipBuyActivity
import cn.com.ralbevo.mod.home.R
import cn.com.ralbevo.mod.home.databinding.HomeNewHomeBinding
import cn.com.ralbevo.mod.home.newhome.articlelist.HomeArticleListFragment
import cn.com.ralbevo.mod.home.newhome.homemain.recommend.HomeRecommendListAdapter
import cn.com.ralbevo.mod.home.newhome.homemain.warelist.HomeWareListAdapter
import cn.com.ralbevo.mod.home.newhome.homemain.search.SearchActivity
import cn.com.ralbevo.mod.home.newhome.location.LocationByGD
import cn.com.ralbevo.mod.home.newhome.location.LocationMainActivity
import cn.com.ralbevo.mod.home.newhome.location.data.SelectedComLocation

import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup

/**
 * The fragment hosts the pager adapter's pages. The bridge supplies the context, activity, view
 * model store and fragment manager used throughout.
 */
class HomeFragmentViewController(fragment: NewHomeFragment, bridge: VCBridge) :
    BaseViewController<HomeNewHomeBinding>(bridge) {

    /**
     * Created eagerly. wareAdapter, by contrast, is built inside initView.
     */
    private val recommendAdapter: HomeRecommendListAdapter = HomeRecommendListAdapter()
    /**
     * Scoped to the bridge's store, so every lookup in that store returns the same
     * HomeMainViewModel. NewInstanceFactory needs it to have a no-argument constructor.
     */
    private val viewModel: HomeMainViewModel = ViewModelProvider(
        bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(HomeMainViewModel::class.java)

    /**
     * Assigned only in initView's rvWare block. A non-VIP data emission before that block runs
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var wareAdapter: HomeWareListAdapter

    /**
     * Filled in tab order, so page n of the pager shows the fragment for tab n.
     */
    private val fragmentList: MutableList<Fragment> = arrayListOf()

    /**
     * Requests index data, then sets the location label from the stored code type. Type 1 parses
     * the saved JSON location, type 2 shows the saved name and type 0 shows a placeholder. Any
     * other value leaves the label unchanged.
     */
    override var getData: () -> Unit = {
        viewModel.getIndexData(GetHomeIndexData())
        if (APPSetting.getLastDCodeType() == 1) {
            val lastCountyInfo = APPSetting.getLastHandleLocation()
            // When nothing is saved, parsing is skipped and the label keeps its current text.
            if (lastCountyInfo.isNotEmpty()) {
                val selectedComLocation = JSON.parseObject(
                    lastCountyInfo,
                    SelectedComLocation::class.java
                )
                // Shows an empty label when dir or its n is null.
                binding.tvLocation.text = selectedComLocation.dir?.n ?: ""
            }
        } else {
            if (APPSetting.getLastDCodeType() == 2) {
                binding.tvLocation.text = APPSetting.getLastDirName()
            }
            if (APPSetting.getLastDCodeType() == 0) {
                binding.tvLocation.text = "请选择"
            }
        }
    }
    override var initVarious: () -> Unit = {
        LocationByGD.ampInit()// 高德定位初始化
    }
    /**
     * Runs with the binding as receiver, so bare names such as llLocation and ivMore are binding
     * views.
     */
    override var initView: HomeNewHomeBinding.() -> Unit = {
        ToolStatusBar.immersive(bridge.activity().window, false)
        changeUserViewVisible()
        viewScope(llLocation) {
            setOnClickListener {
                bridge.context().startActivity(
                    Intent(
                        bridge.context(),
                        LocationMainActivity::class.java
                    )
                )
            }
        }
        viewScope(binding.sl) {
            setOnRefreshListener {
                // Only posts an event. The refresh spinner is stopped later by the
                // HomeRefreshFinish handler.
                EventBusManager.getInstance().post(HomeFragmentRefreshEvent())
            }
        }
        viewScope(binding.llSearch) {
            setOnClickListener {
                bridge.activity().startActivity(
                    Intent(
                        bridge.context(),
                        SearchActivity::class.java
                    )
                )
            }
        }
        viewScope(binding.llCarRound) {
            setOnClickListener {
                // This controller also receives TabEvent, and its own handler dismisses the
                // more-popup.
                EventBusManager.getInstance().post(TabEvent("1"))
            }
        }
        viewScope(binding.llCarLife) {
            setOnClickListener {
                EventBusManager.getInstance().post(TabEvent("2"))
            }
        }
        viewScope(ivMore) {
            setOnClickListener {
                // Anchors the popup under ivMore. The callback dismisses it when it fires.
                MorePopupWindow.showAsDown(bridge.activity() as Activity,bridge.context(), this@viewScope){
                    it.dismiss()
                }
            }
        }
        viewScope(rvWare) {
            wareAdapter = HomeWareListAdapter().apply {
                // A tap opens the purchase screen only for non-VIP users. For VIP users the tap
                // does nothing here.
                onCLick = {
                    if (!isVip()) {
                        bridge.context().startActivity(
                            Intent(
                                bridge.context(),
                                VipBuyActivity::class.java
                            )
                        )
                    }
                }
            }
            layoutManager =
                LinearLayoutManager(bridge.context(), LinearLayoutManager.HORIZONTAL, false)
            adapter = wareAdapter
        }

        viewScope(rvRecommend) {
            layoutManager =
                LinearLayoutManager(bridge.context(), LinearLayoutManager.VERTICAL, false)
            adapter = recommendAdapter
        }

        viewScope(tabLayout) {
            // When the outer style callback first runs, it reinstalls a callback that applies the
            // default item style. That callback also updates the tab icons whenever an item
            // becomes selected.
            configTabLayoutConfig {
                setOnStyleItemView { _, _, _ ->
                    this@viewScope.configTabLayoutConfig {
                        setOnStyleItemView { itemView, position, selected ->
                            onUpdateItemStyle(itemView, position, selected)
                            if (selected) {
                                onTabView(itemView)
                            }
                        }
                    }
                }
            }
            configTabLayoutConfig {
                setOnGetTextStyleView { itemView, position ->
                    itemView.findViewById(R.id.tvName)
                }
                // The selected view's tag is the HomeMainTabViewData stored by createTabView. The
                // cast throws if that tag is missing.
                setOnSelectViewChange { selectItemView, selectViewList, isSelect ->
                    if (isSelect) {
                        val tag = selectViewList[0].getTag(R.id.tvName)
                        tag as HomeMainTabViewData
                    }
                }
            }
            // Clears existing children so the strip holds only the default tabs added below.
            removeAllViews()
            val listData = HomeMainTabManager.getDefaultTab()
            // Each tab adds one fragment and one tab view at the same index, which keeps tabs and
            // pages aligned.
            listData.forEachIndexed { index, homeMainTabViewData ->
                fragmentList.add(createFragment(homeMainTabViewData))
                val tabView = createTabView(binding.tabLayout, homeMainTabViewData, index)
                addView(tabView)
            }
            // Selects the first tab and indicator before linking the pager, so both start on page
            // 0.
            setCurrentItem(0)
            tabIndicator.setCurrentIndex(0)
            ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        }
        viewScope(viewPager) {
            // With a 20-page offscreen limit, up to 20 pages on each side stay created instead of
            // being rebuilt on swipe.
            setItemViewCacheSize(20)
            offscreenPageLimit = 20
            adapter = NormalViewPagerAdapter(
                fragment,
                this@HomeFragmentViewController.fragmentList
            )
            // The pager does not save or restore its own state, so a recreated pager does not
            // restore its previous page.
            isSaveEnabled = false
        }
    }
    /**
     * Each index emission refreshes the views. It also resets the service click listener so the
     * listener reads that emission's menus.
     */
    override var bindData: () -> Unit = {
        bind(viewModel.indexLd) { homeMainData ->
            refreshView(homeMainData)
            viewScope(binding.llCarPeopleService) {
                setOnClickListener {
                    // Uses the first menu's app id and Android URL. getOrNull(0) yields null when
                    // menus is null or empty, and that null is passed on.
                    if (TTCBCfg.isWeChatAppInstalled(bridge.context())) {
                        TTCBCfg.jupmToApplet(
                            homeMainData.menus?.getOrNull(0)?.ghAppid,
                            homeMainData.menus?.getOrNull(0)?.jump_android_url
                        )
                    } else {
                        // Shown instead of the jump when the installed-app check returns false.
                        NoWeiDialog().showDialog(bridge.manager())
                    }
                }
            }
        }
        bind(viewModel.stateLd) {
            // Begin needs no UI. Success and failure both toast their message, but only when it is
            // non-empty.
            if (it is NormalUiStateData.Begin) {
            } else if (it is NormalUiStateData.FinishSuccess) {
                ifNotNUllOrEmpty(it.msg) { msg ->
                    ToastUtils.showShort(msg)
                }
            } else if (it is NormalUiStateData.FinishFailure) {
                ifNotNUllOrEmpty(it.msg) { msg ->
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    /**
     * Registration here, paired with unregistration in onDestroy, limits event delivery to this
     * lifecycle span.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Dismisses the popup so it does not stay over the screen while paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        MorePopupWindow.dismiss()
    }

    fun onEventMainThread(bean: TabEvent) {
        Log.d("NewHomeFragment", "切换tab: ${bean.tab}")
        MorePopupWindow.dismiss()
    }

    /**
     * Login changes can flip VIP state, so the header views are re-toggled before reloading.
     */
    fun onEventMainThread(bean: LoginChangeEvent) {
        changeUserViewVisible()
        viewModel.getIndexData(GetHomeIndexData())
    }

    /**
     * Shows the text chosen on the location screen, which replaces the label set in getData.
     */
    fun onEventMainThread(bean: LocationChooseSuccess) {
        binding.tvLocation.text = bean.text
    }

    /**
     * Stops the pull-to-refresh started by the listener on sl.
     */
    fun onEventMainThread(bean: HomeRefreshFinish) {
        binding.sl.finishAll()
    }

    fun onEventMainThread(bean: UserInfoChangeEvent) {
        refreshUseView()
    }

    /**
     * Reloads so the VIP sections fill after a purchase.
     */
    fun onEventMainThread(event: VipBuySuccessEvent) {
        Log.d("VipBuySuccessEvent", "NewHomeMainFragment: ")
        viewModel.getIndexData(GetHomeIndexData())
    }

    /**
     * Shows the popup under the view carried by the event, or dismisses it.
     */
    fun onEventMainThread(event: ServiceMoreEvent) {
        if (event.isShow) {
            MorePopupWindow.showAsDown(bridge.activity() as Activity,bridge.context(), event.view){
                it.dismiss()
            }
        } else {
            MorePopupWindow.dismiss()
        }
    }

    /**
     * Compares by reference: only the selected item's ivTab is visible, and every other tab's is
     * GONE.
     */
    private fun onTabView(selectedView: View) {
        binding.tabLayout.forEachChildren { child, itemView ->
            val isSelect = selectedView == itemView
            itemView.findViewById<ImageView>(R.id.ivTab).visibility =
                if (isSelect) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reads cached user info and sets the avatar and name. Unlike refreshVipHeader, it leaves
     * tvServiceDays untouched.
     */
    private fun refreshUseView() {
        val userInfo = DKUserManager.getInstances().getUserInfo(bridge.context())
        DKGlide.with(binding.ivHeader).load(userInfo.avatar ?: "").into(binding.ivHeader)
        binding.tvWelcomeName.text = "${userInfo.username}, 欢迎回来"
    }

    /**
     * Exactly one of llVipInfo and rvNotVipInfo is visible.
     */
    private fun changeUserViewVisible() {
        viewScope(binding.llVipInfo) {
            visibility = if (isVip()) View.VISIBLE else View.GONE
            setOnClickListener {
                Log.d("isVipCommit", ": ${DKUserManager.getInstances().getUserInfo(context).isVipCommit}")
                // Uses the user manager's own VIP check plus isVipCommit, not the token-based
                // isVip(). If either is false, the commit dialog opens instead.
                if (DKUserManager.getInstances().isVip(context) && DKUserManager.getInstances().getUserInfo(context).isVipCommit){
                    bridge.context().startActivity(Intent(bridge.context(), VipHaveActivity::class.java))
                }else{
                    showVipCommitDialog(context)
                }
            }
        }
        viewScope(binding.rvNotVipInfo) {
            visibility = if (isVip()) View.GONE else View.VISIBLE
            setOnClickListener {
                bridge.context()
                    .startActivity(Intent(bridge.context(), VipBuyActivity::class.java))
            }
        }
    }

    private fun showVipCommitDialog(context: Context) {
        XPopup.Builder(context)
           .asCustom(VipCommitDialog(context))
            .show()
    }

    private fun createFragment(tabData: HomeMainTabViewData): HomeArticleListFragment =
        HomeArticleListFragment.instance(tabData.type)

    /**
     * The data is stored as a tag under R.id.tvName, and the selection callback in initView reads
     * it back from there.
     */
    private fun createTabView(parent: ViewGroup, data: HomeMainTabViewData, index: Int): View {
        val tabView = parent.inflate(R.layout.home_tab_item)
        tabView.findViewById<TextView>(R.id.tvName).text = data.text
        tabView.setTag(R.id.tvName, data)
        return tabView
    }

    /**
     * Re-toggles the header views on every emission, then fills only the sections for the current
     * VIP state.
     */
    private fun refreshView(data: HomeMainData) {
        changeUserViewVisible()
        if (isVip()) {
            refreshWhenIsVip(data)
        } else {
            refreshWhenIsNotVip(data)
        }
    }

    /**
     * A null user skips the header. A null welfareCount shows 0, and a null list becomes empty,
     * which refreshVipRecommend ignores.
     */
    private fun refreshWhenIsVip(data: HomeMainData) {
        data.user?.run {
            refreshVipHeader(this)
        }
        refreshVipWelfare(data.equity?.welfareCount.orZero())
        refreshVipRecommend(data.equity?.welfareList ?: emptyList())
    }

    private fun refreshWhenIsNotVip(data: HomeMainData) {
        wareAdapter.setNewData(data.equity?.welfareList ?: emptyList())
    }

    private fun refreshVipHeader(homeUser: HomeUser) {
        DKGlide.with(binding.ivHeader).load(homeUser.avatar ?: "").into(binding.ivHeader)
        binding.tvWelcomeName.text = "${homeUser.username}, 欢迎回来"
        binding.tvServiceDays.text = "${homeUser.day}"
    }

    private fun refreshVipWelfare(count: Int) {
        binding.tvWelfareHave.text = "$count"
    }

    /**
     * On an empty list it returns early. rvRecommend then keeps its previous visibility and data,
     * so it becomes visible only once a non-empty list arrives.
     */
    private fun refreshVipRecommend(list: List<HomeWare>) {
        if (list.isNullOrEmpty()) return
        binding.rvRecommend.visibility = View.VISIBLE
        recommendAdapter.setNewData(list)
    }

    /**
     * A missing or empty token means not VIP, even if the cached user says otherwise. With a token
     * present, only isVip == 1 counts: a value of 0 or 2 returns false.
     */
    private fun isVip(): Boolean {
        val token = APPSetting.getToken()
        if (token.isNullOrEmpty()) return false
        return DKUserManager.getInstances().getUserInfo(globalContext).isVip == 1
    }
}
