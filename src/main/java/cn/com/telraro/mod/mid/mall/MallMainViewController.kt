/*
 * Drives the mall home screen by binding view-model LiveData to its views. getData asks the view
 * model for tab and index data. bindData then watches the tab list to rebuild the commodity-list
 * fragments and tab views, and links the ViewPager2 to the tab layout. Banner data starts the
 * banner turning, and each banner page change feeds makeIndicator, whose indicatorLd output
 * refreshes the indicator list. fragmentList is shared between the tab binding and the pager
 * adapter, and it is rebuilt on each emission.
 */
package cn.com.telraro.mod.mid.mall

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.app.APPSetting
import cn.com.dk.lib.exlib.finishAll
import cn.com.dk.lib.exlib.forEachChildren
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.exlib.setItemViewCacheSize
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.NormalViewPagerAdapter
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.dk.lib.view.tablay.ViewPager2Delegate
import cn.com.dk.module.DKUserManager
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.MallFragmentMainBinding
import cn.com.telraro.mod.mid.mall.banner.BannerIndicatorAdapter
import cn.com.telraro.mod.mid.mall.commoditylist.MallCommodityListFragment
import cn.com.telraro.mod.mid.mall.main.MallMainTabViewData
import cn.com.telraro.mod.mid.mall.search.MallSearchActivity
import cn.com.telraro.mod.mid.mall.specialmain.SpecialPerformanceActivity
import cn.com.telraro.mod.mid.service.vip.vipcominfo.ServiceVipComInfoActivity

class MallMainViewController(mainFragment: NewMallMainFragment, bridge: VCBridge) : BaseViewController<MallFragmentMainBinding>(bridge) {

    /**
     * Scoped to the bridge's ViewModelStore, so every controller on the same store shares one
     * MallMainViewModel. NewInstanceFactory needs a no-arg constructor.
     */
    private val viewModel = ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory()).get(MallMainViewModel::class.java)
    /**
     * Its order matches the tab views added in bindData, so pager page N lines up with tab N.
     */
    private val fragmentList = ArrayList<Fragment>()

    override var initView: MallFragmentMainBinding.() -> Unit = {
        viewScope(binding.rlCathe) {
            setOnClickListener {
                bridge.context().startActivity(Intent(bridge.context(), SpecialPerformanceActivity::class.java))
            }
        }
        viewScope(binding.ivCache) {
            //计算高度
            ivCache.apply {
                // Quarter of the screen width minus 35dp, in integer pixels. For example, with a
                // 1080px width and 35dp as 105px, (1080 - 105) / 4 = 243.
                val height: Int = (ScreenUtils.getScreenWidth(bridge.context()) - ScreenUtils.dp2px(35f)) / 4
                val layoutParams: ViewGroup.LayoutParams = this.layoutParams
                layoutParams.height = height
                // Assigning layoutParams back is what makes the view request a new layout with the
                // new height.
                this.layoutParams = layoutParams
            }
        }
        viewScope(binding.ivBuy) {
            //计算高度
            val height: Int = (ScreenUtils.getScreenWidth(bridge.context()) - ScreenUtils.dp2px(35f)) / 4
            ivBuy.apply {
                val layoutParams: ViewGroup.LayoutParams = this.layoutParams
                layoutParams.height = height
                ivBuy.layoutParams = layoutParams
            }
            setOnClickListener {
                bridge.context().startActivity(Intent(bridge.context(), ServiceVipComInfoActivity::class.java))
            }
        }
        viewScope(binding.llTop) {
            setOnClickListener {
                bridge.activity().startActivity(Intent(bridge.context(), MallSearchActivity::class.java))
            }
        }
        viewScope(binding.rlIndicator) {
            val adapter = BannerIndicatorAdapter()
            this.adapter = adapter
            layoutManager = LinearLayoutManager(bridge.context(), LinearLayoutManager.HORIZONTAL, false)
            // Replaces the indicator list each time the view model emits a new one.
            bind(viewModel.indicatorLd) {
                adapter.setNewData(it)
            }
        }
        viewScope(binding.bannerViewPager) {
            // Reports the visible banner page so the view model can rebuild the indicators with
            // that index selected.
            setOnCurrentPageChangeListener { position, _ ->
                viewModel.makeIndicator(selectIndex = position)
            }
        }
        viewScope(tabLayout) {
            configTabLayoutConfig {
                // On its first call this callback installs a second style callback, and that
                // second one does the per-item styling from then on.
                setOnStyleItemView { _, _, _ ->
                    this@viewScope.configTabLayoutConfig {
                        setOnStyleItemView { itemView, position, select ->
                            onUpdateItemStyle(itemView, position, select)
                            // Only a newly selected item updates the ivTab markers across all
                            // tabs.
                            if (select) onTabView(itemView)
                        }
                    }
                }

            }
            configTabLayoutConfig {
                // Tells the tab layout to apply text styling to each item's tvName child.
                setOnGetTextStyleView { itemView: View, position: Int ->
                    itemView.findViewById(R.id.tvName)
                }
            }
        }
    }

    override var getData: () -> Unit = {
        viewModel.getTabData()
        viewModel.getIndexData()
    }

    /** 绑定数据 */
    override var bindData: () -> Unit = {
        bind(viewModel.listMallTab) {
            // Clearing first keeps repeated emissions from stacking duplicate fragments and tabs.
            fragmentList.clear()
            binding.tabLayout.removeAllViews()
            it.forEachIndexed { index, bean ->
                fragmentList.add(createFragment(bean))
                binding.tabLayout.addView(createTabView(binding.tabLayout, bean, index))
            }
            // Selection is reset to the first tab after every rebuild.
            binding.tabLayout.setCurrentItem(0)
            binding.tabLayout.tabIndicator.currentIndex = 0
            viewScope(binding.viewPager) {
                // Page limits of 20 keep up to that many commodity pages alive instead of
                // recreating them on swipe.
                setItemViewCacheSize(20)
                offscreenPageLimit = 20
                // A new adapter is built on every emission, wrapping the freshly filled
                // fragmentList.
                val adapter = NormalViewPagerAdapter(mainFragment, fragmentList)
                this.adapter = adapter
            }
            // Installed after the adapter is set, so tab clicks and pager swipes drive each other.
            ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        }
        bind(viewModel.listBannerLd) {
            viewScope(binding.bannerViewPager) {
                setData(it)
                // Each banner emission resets the data and calls startTurning again.
                startTurning(3000)
            }
        }
    }

    /** 点击tab刷新另外的tab */
    private fun onTabView(selectedView: View) {
        // Only the selected tab shows ivTab. With three tabs and the second selected, index 1 is
        // VISIBLE and indices 0 and 2 are GONE.
        binding.tabLayout.forEachChildren { index, view ->
            val b = selectedView == view
            view.findViewById<ImageView>(R.id.ivTab).visibility = if (b) View.VISIBLE else View.GONE
        }
    }

    fun finishRefresh() {
        // Ends the refresh state on the sl container.
        binding.sl.finishAll()
    }

    private fun createFragment(tabData: MallMainTabViewData): MallCommodityListFragment {
        return MallCommodityListFragment.instance(tabData.id)
    }

    /** 创建顶部tab样式 */
    private fun createTabView(parent: ViewGroup, data: MallMainTabViewData, index: Int): View {
        return parent.inflate(R.layout.mall_main_tab_item).apply {
            findViewById<TextView>(R.id.tvName).text = data.text
            // Stores the tab's data under the tvName id, so it can be read back from the view.
            setTag(R.id.tvName, data)
        }
    }

    fun dip2px(
        context: Context,
        dpValue: Float
    ): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun isVip(): Boolean {
        // With no token the user counts as non-VIP, and DKUserManager is not queried.
        return if (APPSetting.getToken().isNullOrEmpty()) {
            false
        } else {
            DKUserManager.getInstances().getUserInfo(globalContext).isVip == 1
        }
    }
}
