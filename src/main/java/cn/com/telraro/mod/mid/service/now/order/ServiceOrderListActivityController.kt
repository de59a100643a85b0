/*
 * Builds an order-list screen with a tab strip linked to a ViewPager of fragments. In initView,
 * the tab block clears tabLayout and then, for each entry in ServiceOrderMainTabManager.tabData,
 * adds one ServiceOrderListFragment to fragmentList and one tab view, so a tab's position equals
 * its page's position. The pager block hands that same fragmentList to NormalViewPagerAdapter. The
 * selected tab's style callback calls onTabView, which moves the ivTab marker to that tab.
 */
package cn.com.telraro.mod.mid.service.now.order

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.com.dk.lib.exlib.forEachChildren
import cn.com.dk.lib.exlib.inflate
import cn.com.dk.lib.exlib.setItemViewCacheSize
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.NormalViewPagerAdapter
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.view.tablay.ViewPager2Delegate
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.ServiceActiivtyOrderListBinding

class ServiceOrderListActivityController(
    type: Int, bridge: VCBridge
) : BaseViewController<ServiceActiivtyOrderListBinding>(bridge) {
    var type: Int = type

    /**
     * Holds one fragment per tab, in the same order as the tabs, so page i belongs to tab i.
     */
    val fragmentList = ArrayList<Fragment>()

    override var getData: () -> Unit = {

    }

    override var initView: ServiceActiivtyOrderListBinding.() -> Unit = {

        viewScope(binding.ivBack) {
            setOnClickListener { bridge.finish() }
        }

        viewScope(binding.toServiceOrder) {
            setOnClickListener { bridge.finish() }
        }

        viewScope(tabLayout) {
            // Each style pass re-registers the handler that updates the item style and the tab marker
            configTabLayoutConfig {
                onStyleItemView = { _, index, select ->
                    this@viewScope.configTabLayoutConfig {
                        // Applies the layout's own item styling first, then moves the marker to
                        // the tab that is being selected.
                        onStyleItemView = { view, index, select ->
                            this.onUpdateItemStyle(view, index, select)
                            if (select) {
                                onTabView(view)
                            }
                        }
                    }
                }
            }

            configTabLayoutConfig {
                onGetTextStyleView = { rootView, index -> rootView.findViewById<TextView>(R.id.tvName) }
                onSelectViewChange = { old, data, isSelect ->
                    if (isSelect) {
                        val d = data[0].getTag(R.id.tvName) as ServiceOrderMainTabData
                    }
                }
            }

            // Clears any children the layout already has, so tab indices start at 0 and match
            // fragmentList.
            removeAllViews()

            // 订单
            ServiceOrderMainTabManager.tabData.forEachIndexed { index, data ->
                fragmentList.add(createFragment(data))
                addView(createTabView(binding.tabLayout, data, index))
            }

            // The selected tab and the indicator are both set to index 0, so the first page starts
            // with a matching tab and indicator.
            setCurrentItem(0, false)
            tabIndicator.currentIndex = 0

            // 关联
            ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        }

        viewScope(viewPager) {
            // 这个是视图也要缓存的意思
            setItemViewCacheSize(20)
            // 这个是 fragment 也要缓存的意思
            setOffscreenPageLimit(20)
            // Throws a ClassCastException if the activity from the bridge is not a
            // FragmentActivity.
            setAdapter(NormalViewPagerAdapter(bridge.activity() as FragmentActivity, fragmentList))
        }
    }


    override var bindData: () -> Unit = {
    }


    /**
     * Compares each child of tabLayout with selectedView by reference and shows ivTab on the
     * matching child only. Every child needs an ivTab view for this to work.
     */
    fun onTabView(selectedView: View) {
        val layout = binding.tabLayout
        layout.forEachChildren { index, view ->
            val isSelect = selectedView == view
            view.findViewById<ImageView>(R.id.ivTab).visibility = if (isSelect) View.VISIBLE else View.GONE
        }
    }


    // 创建列表
    fun createFragment(tabData: ServiceOrderMainTabData): ServiceOrderListFragment {
        // Only the tab's type is passed into the fragment.
        return ServiceOrderListFragment.instance(tabData.type)
    }

    /**
     * Inflates one tab, shows the tab's text, and stores the tab data as a tag under the
     * R.id.tvName key so it can be read back from the view later.
     */
    fun createTabView(parent: ViewGroup, data: ServiceOrderMainTabData, index: Int): View {
        val view = parent.inflate(R.layout.servcie_order_tab_item)
        view.findViewById<TextView>(R.id.tvName).text = data.text
        view.setTag(R.id.tvName, data)
        return view
    }
}
