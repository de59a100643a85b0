/*
 * Builds a screen of service lists with one tab and one pager fragment per tab entry. getData
 * refreshes the user profile and asks the view model for tabs. bindData rebuilds the tabs and
 * fragments each time bind delivers a new listServiceTab. initView styles the tabs and wires the
 * back button. fragmentList is shared between the bind callback and the pager adapter, so it is
 * cleared and refilled before each new adapter is set.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist.main

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.com.dk.app.APPSetting
import cn.com.dk.lib.exlib.forEachChildren
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.exlib.setItemViewCacheSize
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.NormalViewPagerAdapter
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.dk.lib.view.tablay.ViewPager2Delegate
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.databinding.ActivityUseServiceBinding
import cn.com.telraro.mod.mid.service.now.useservicrelist.UseServiceListFragment
import cn.com.telraro.mod.mid.service.vip.vipcominfo.ServiceVipComInfoActivity

class UserServiceListController(var type: Int, bridge: VCBridge) : BaseViewController<ActivityUseServiceBinding>(bridge) {
    /**
     * NewInstanceFactory needs UserServiceMainViewModel to have a no-argument constructor, and get
     * returns the same instance for the same store and class.
     */
    val viewModel = ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory()).get(UserServiceMainViewModel::class.java)
    override var getData: () -> Unit = {
        TTCBApi.getUserInfo(bridge.context(), object : OnCommonCallBack<RspUserInfo.UserInfo>() {
            override fun onSuccess(statusCode: Int, userInfo: RspUserInfo.UserInfo) {
                DKUserManager.getInstances().setUserInfo(bridge.context(), userInfo)
                //跳转VIP商家入驻信息提交页面
                if (!userInfo.isVipCommit && DKUserManager.getInstances().isVip(bridge.context())) {
                    // Shown only to VIP users whose isVipCommit is false. The first callback does
                    // nothing, and the second opens ServiceVipComInfoActivity with the extra set
                    // to true.
                    UseRecommendDialog().showDialog(bridge.activity().supportFragmentManager, {
                    }, {
                        bridge.context().startActivity(Intent(bridge.context(), ServiceVipComInfoActivity::class.java).also {
                            it.putExtra("DKIntentFactory.EXTRANS_KEY1", true)
                        })
                    })
                }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                Log.d("VipBuySuccessEvent", "getUserInfo_onFailure")
            }
        })
        viewModel.getTabData()
    }
    override var initView: ActivityUseServiceBinding.() -> Unit = {
        ToolStatusBar.immersive(bridge.activity().window, false)
        viewScope(tabLayout) {
            configTabLayoutConfig {
                setOnStyleItemView { itemView, position, isSelected ->
                    this@viewScope.configTabLayoutConfig {
                        // The inner handler applies the normal item style, and for the selected
                        // tab only it lets onTabView show that tab's indicator.
                        setOnStyleItemView { itemView, position, isSelected ->
                            onUpdateItemStyle(itemView, position, isSelected)
                            if (isSelected) {
                                onTabView(itemView)
                            }
                        }
                    }
                }
            }
            configTabLayoutConfig {
                // Text styling targets the tvName view that createTabView fills for each tab.
                setOnGetTextStyleView { itemView, position ->
                    itemView.findViewById<TextView>(R.id.tvName)
                }
            }
        }
        viewScope(ivBack) {
            setOnClickListener {
                bridge.finish()
            }
        }
    }
    private fun isVip(): Boolean {
        // A null or empty token short-circuits before the stored profile is read, and otherwise
        // only isVip equal to 1 counts.
        return !APPSetting.getToken().isNullOrEmpty() && DKUserManager.getInstances().getUserInfo(globalContext).isVip == 1
    }
    private var fragmentList = ArrayList<Fragment>()
    /**
     * Shows ivTab on the child that is the same view object as selectedView and hides it on every
     * other child, so at most one indicator is visible.
     */
    fun onTabView(selectedView: View) {
        binding.tabLayout.forEachChildren { i, itemView ->
            (selectedView == itemView).also {
                itemView.findViewById<ImageView>(R.id.ivTab).setVisibility(if (it) View.VISIBLE else View.GONE)
            }
        }
    }
    override var bindData: () -> Unit = {
        bind(viewModel.listServiceTab) { l ->
            fragmentList.clear()
            // Clearing both lists keeps fragment i paired with tab view i, and views left from an
            // earlier list would shift every position.
            binding.tabLayout.removeAllViews()
            l.forEachIndexed { index, data ->
                fragmentList.add(createFragment(data))
                binding.tabLayout.addView(createTabView(binding.tabLayout, data, index))
            }
            // Each rebind resets both the selected tab and the indicator to the first entry.
            binding.tabLayout.setCurrentItem(0)
            binding.tabLayout.tabIndicator.setCurrentIndex(0)
            viewScope(binding.viewPager) {
                // With 20 cached and offscreen pages, lists of up to about 20 tabs keep their
                // fragments alive while the user switches tabs.
                setItemViewCacheSize(20)
                setOffscreenPageLimit(20)
                // A fresh adapter is built over the refilled fragmentList on every rebind.
                adapter = NormalViewPagerAdapter(bridge.activity() as FragmentActivity, fragmentList)
            }

            // Links the pager and the tab layout once both have been rebuilt for this list.
            ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)

        }
    }

    fun createFragment(tabData: UseServicetabViewData): UseServiceListFragment {
        // Each page fragment is keyed only by the tab's id.
        return UseServiceListFragment.instance(tabData.id)
    }

    fun createTabView(parent: ViewGroup, data: UseServicetabViewData, index: Int): View {
        return parent.inflate(R.layout.mall_main_tab_item).also {
            it.findViewById<TextView>(R.id.tvName).text = data.name
            // Stores the tab data on the item view under the tvName id as key, so it can be read
            // back from the view.
            it.setTag(R.id.tvName, data)
        }
    }
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel for positive values, for example 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28.
        return (dpValue * scale + 0.5f).toInt()
    }
}
