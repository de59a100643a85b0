/*
 * Drives a search screen for car series: each edit of the key field sends the trimmed text to the
 * view model, whose list and state live data fill the adapter and status view. Tapping a result
 * opens the engine-choice screen with that item's id, logo and a combined title. The controller is
 * on the event bus between onCreate and onDestroy, so a ChooseCarSuccessEvent received in that
 * span closes the activity.
 */
package cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.searchcar

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.mvvm.utils.ToolStatusBar
import cn.com.telraro.mod.mid.databinding.CarSearchSerActivityBinding
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.chooseengine.ChooseEngineActivity
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.choosetype.ChooseCarSuccessEvent

/**
 * 汽车品牌搜索
 */
class SearchSerViewController(bridge: VCBridge) :
    BaseViewController<CarSearchSerActivityBinding>(bridge) {

    /**
     * NewInstanceFactory builds SearchSerViewModel through its no-argument constructor, and the
     * store from the bridge decides how long this instance lives.
     */
    private val viewModel =
        ViewModelProvider(bridge.viewModelStore(), ViewModelProvider.NewInstanceFactory()).get(
            SearchSerViewModel::class.java
        )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration is paired with the unregister in onDestroy, so the bus stops holding this
        // controller once the screen is destroyed.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.getInstance().unregister(this)
    }

    override var initView: CarSearchSerActivityBinding.() -> Unit = {
        ToolStatusBar.immersive(bridge.activity().window, false)
        rl.viewScope {
            // The adapter is set here once; bindData later casts rl.adapter back to
            // SearchSerAdapter, so a different adapter type would throw ClassCastException there.
            adapter = SearchSerAdapter().apply {
                // The title extra joins manufacturer and name with a space, e.g. manufacturer "A"
                // and name "B" become "A B".
                onItemClick = { cb ->
                    val intent = Intent(bridge.context(), ChooseEngineActivity::class.java)
                    intent.putExtra("DKIntentFactory.EXTRANS_KEY1", cb.id)
                    intent.putExtra("DKIntentFactory.EXTRANS_KEY2", cb.brandLogo)
                    intent.putExtra("DKIntentFactory.EXTRANS_KEY3", "${cb.manufacturer} ${cb.name}")
                    bridge.context().startActivity(intent)
                }
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        statusView.viewScope {
            setReLoadListener {
                getData()
            }
        }
        binding.ivBack.viewScope {
            setOnClickListener {
                bridge.finish()
            }
        }

        binding.etKey.viewScope {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Reads the field again rather than s, then trims; input of only spaces trims
                    // to empty and clears results instead of searching.
                    val key = binding.etKey.text.toString().trim()
                    if (key.isEmpty()) {
                        viewModel.clearResult()
                    } else {
                        viewModel.searchSer(key)
                    }
                }
            })
        }
        binding.search.viewScope {
            setOnClickListener {
                val key = binding.etKey.text.toString().trim()
                // Unlike the watcher, an empty key on the search button only shows a toast and
                // leaves current results in place.
                if (key.isEmpty()) {
                    ToastUtils.showShort("请输入关键词")
                } else {
                    viewModel.searchSer(key)
                }
            }
        }
        binding.flDelete.viewScope {
            setOnClickListener {
                // Setting empty text also fires the watcher above, which clears results before the
                // next line clears them again.
                etKey.setText("")
                viewModel.clearResult()
            }
        }
    }

    override var getData: () -> Unit = {

    }

    override var bindData: () -> Unit = {
        viewModel.searchSerListLD.bind {
            val adapter = binding.rl.adapter as SearchSerAdapter
            adapter.setNewData(it)
        }
        viewModel.stateLd.bind {
            // Begin shows loading; FinishSuccess toasts any message and shows success with the
            // count; FinishFailure shows the error layout only when dataSize is 0, so a failure
            // with 3 items still shows them as success.
            when (it) {
                is ListUiStateData.Begin -> {
                    binding.statusView.setState(LayoutState.Loading)
                }
                is ListUiStateData.FinishSuccess -> {
                    it.msg.ifNotNUllOrEmpty { msg -> ToastUtils.showShort(msg) }
                    binding.statusView.setState(LayoutState.Success(it.dataSize))
                }
                is ListUiStateData.FinishFailure -> {
                    if (it.msg.isNotEmpty())
                        // Failures use a different toast utility with long duration, and only when
                        // the message is non-empty.
                        com.blankj.utilcode.util.ToastUtils.showLong(it.msg)
                    if (it.dataSize == 0) {
                        binding.statusView.setState(LayoutState.Error)
                    } else {
                        binding.statusView.setState(LayoutState.Success(it.dataSize))
                    }
                }
            }
        }
    }

    //选择成功了关闭此界面
    fun onEventMainThread(bean: ChooseCarSuccessEvent) {
        // Finishing the host activity closes this search screen once a car has been chosen on a
        // later screen.
        bridge.activity().finish()
    }
}
