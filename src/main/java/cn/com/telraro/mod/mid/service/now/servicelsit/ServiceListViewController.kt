/*
 * Shows a vertical list of services of one type, with paged load-more, distance and star sort
 * toggles, a login-gated link to store detail, and a buy button that adds the row to the cart
 * before opening order confirmation. initView wires the adapter callbacks and listeners.
 * loadRefresh and loadMore build request params from mType, mDistance, mStar and the stored
 * location and pass them to the view model. bindData then maps the view model's list and state
 * LiveData onto the adapter, status view and refresh layout. The controller is on the event bus
 * from onCreate to onDestroy: the main page's refresh event reloads the first page, and every
 * success or failure state posts ServcieListRefreshFinish back.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.app.APPSetting
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.exlib.ifNotNUllOrEmpty
import cn.com.dk.lib.mvvm.getGlobalContext
import cn.com.dk.lib.mvvm.refresh.LayoutState
import cn.com.dk.lib.mvvm.refresh.ListUiStateData
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.VCBridge
import cn.com.dk.lib.mvvm.utils.ToastUtils
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.new_.LoginTypeManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.api.TTCBApi
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd
import cn.com.telraro.mod.mid.databinding.ServiceFragmentListBinding
import cn.com.telraro.mod.mid.service.now.main.ServcieListRefreshFinish
import cn.com.telraro.mod.mid.service.now.main.ServiceMainFragmentRefreshEvent
import cn.com.telraro.mod.mid.service.now.servicelsit.pzfw.ServiceListAdapterInPZFW
import cn.com.telraro.mod.mid.service.now.storedetail.StoreDetailActivity
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity

/**
 * mType is sent both as type and as shop in every request this controller builds.
 */
class ServiceListViewController constructor( var mType: Int,bridge: VCBridge) :
    BaseViewController<ServiceFragmentListBinding>(bridge) {

    /**
     * NewInstanceFactory creates the view model through its no-argument constructor, scoped to the
     * bridge's store.
     */
    private val viewModel = ViewModelProvider(
        bridge.viewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    ).get(ServiceListViewModel::class.java)
    /**
     * The sort toggles only ever set mDistance and mStar to 0 or 2, and at most one of them is 2
     * after a toggle.
     */
    var mDistance = 0
    var mStar = 0
    //界面实现
    override var initView: (ServiceFragmentListBinding) -> Unit = { b: ServiceFragmentListBinding ->

        b.rl.run {
            viewScope(this) {
                // bindData casts binding.rl.adapter back to ServiceListAdapterInPZFW, so an
                // adapter of another type here would fail with a ClassCastException when data
                // arrives.
                adapter = ServiceListAdapterInPZFW().apply {
                    // Store detail opens only for a logged-in user and receives the row's id under
                    // the key "id"; otherwise checkLogin shows the login screen.
                    onCLick = {
                        if (checkLogin()){
                            bridge.context().startActivity(Intent(bridge.context(),StoreDetailActivity::class.java).apply {
                                putExtra("id",it.id)
                            })
                        }
                    }
                    // Buying is not login-gated. Loading is shown before the cart request and
                    // dismissed in both callbacks, so neither outcome leaves it on screen.
                    toBuy = {
                        bridge.activity().showLoading(false)
                        TTCBApi.requestCartAdd(
                            getGlobalContext(),
                            it.serviceId.toString(),
                            1,
                            it.unId,
                            object : OnCommonCallBack<ReqCartAdd>() {
                                override fun onSuccess(
                                    statusCode: Int,
                                    reqCartAdd: ReqCartAdd?
                                ) {
                                    bridge.activity().dismissLoading()
                                    // A successful status with a null body is still treated as an
                                    // error, and no confirmation screen opens.
                                    if (reqCartAdd == null) {
                                        ToastUtil.show(getGlobalContext(), "获取信息错误!")
                                    } else {
                                        toOrderConfirm(reqCartAdd.cartId)
                                    }
                                }

                                override fun onFailure(
                                    httpCode: Int,
                                    statusCode: Int,
                                    msg: String
                                ) {
                                    bridge.activity().dismissLoading()
                                    // An empty failure message dismisses loading without any
                                    // toast.
                                    if (msg.isNotEmpty()) ToastUtils.showShort(msg)
                                }
                            })


                    }
                }
                layoutManager = LinearLayoutManager(getGlobalContext(),RecyclerView.VERTICAL,false)
            }
        }
        b.sl.run {
            viewScope(this) {
                // Only load-more is wired here. First-page loads come from getData, the sort
                // toggles and the main page's refresh event.
                setOnLoadMoreListener {
                    loadMore()
                }
            }
        }
        b.statusView.run {
            viewScope(this){
                // Retry reruns loadRefresh with the current sort state.
                setReLoadListener {
                    getData.invoke()
                }
            }
        }
        binding.llDistance.run {
            viewScope(this) {
                setOnClickListener {
                    //点击距离
                    makeDistance()
                    // The sort state must change before loadRefresh, because loadRefresh reads
                    // mDistance and mStar when it builds the params.
                    loadRefresh()
                }
            }
        }
        binding.llStar.run {
            viewScope(this) {
                setOnClickListener {
                    //点击星级
                    makeStar()
                    loadRefresh()
                }
            }
        }
    }

    //更新界面元素
    override var bindData: () -> Unit = {
        bind(viewModel.listServiceListLd){
            (binding.rl.adapter as ServiceListAdapterInPZFW).setNewData(it)
        }
        bind(viewModel.stateLd){
            // Begin shows the loading page regardless of how many rows the list already holds.
            when(it){
                is ListUiStateData.Begin -> binding.statusView.setState(LayoutState.Loading)
                is ListUiStateData.FinishSuccess ->{
                    // The finish event is posted first, so the main page's spinner stops even if a
                    // later step in this branch throws.
                    EventBusManager.getInstance().post(ServcieListRefreshFinish())
                    it.msg.ifNotNUllOrEmpty { msg -> ToastUtils.showShort(msg) }
                    binding.statusView.setState(LayoutState.Success(it.dataSize))
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    // canLoadMore decides whether another load-more pull is accepted.
                    binding.sl.setEnableLoadMore(it.canLoadMore)
                }
                is ListUiStateData.FinishFailure ->{
                    EventBusManager.getInstance().post(ServcieListRefreshFinish())
                    // The failure toast is fixed text, and it.msg is not shown.
                    ToastUtils.showShort("请求失败")
                    binding.sl.finishLoadMore()
                    binding.sl.finishRefresh()
                    // Rows already loaded stay visible; the error page appears only when the list
                    // is empty.
                    if (it.dataSize == 0) binding.statusView.setState(LayoutState.Error)
                    else binding.statusView.setState(LayoutState.Success(it.dataSize))

                }
            }

        }
    }
    //获取数据
    override var getData: () -> Unit = {
        loadRefresh()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        //注册事件
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        //反注册事件
        EventBusManager.getInstance().unregister(this)
    }
    //处理订阅事件
    fun onEventMainThread(bean: ServiceMainFragmentRefreshEvent) {
        // The main page's pull reloads this list from the first page, keeping the chosen sort.
        getData.invoke()
    }

    /**
     * Returns true only when logged in; otherwise it opens the login screen as a side effect and
     * returns false.
     */
    fun checkLogin(): Boolean {
        if (!DKUserManager.getInstances().isLogin) {
            LoginTypeManager.showYYSLogin(bridge.context())
            return false
        }
        return true
    }

    fun toOrderConfirm(cardId: Int) {
        val intent = Intent(bridge.context(), SureServiceOrderActivity::class.java)
        // The keys are these literal strings, so the receiving activity has to read exactly these
        // names to get the cart id and the second value.
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1",cardId )
        intent.putExtra("DKIntentFactory.EXTRANS_KEY2", 1)
        bridge.context().startActivity(intent)
    }

    /**
     * Distance and star sorting exclude each other. This turns star sorting off first, then
     * toggles distance between 0 and 2. Any other value is left unchanged.
     */
    fun makeDistance() {
        Log.d("排序", "makeDistance: ")
        mStar = 0
        binding.tvStar.setTextColor(Color.parseColor("#ff999999"))
        binding.starImage.setImageResource(R.mipmap.service_type_no_choose)
        if (mDistance == 2) {
            mDistance = 0
            binding.tvDistance.setTextColor(Color.parseColor("#ff999999"))
            binding.distanceImage.setImageResource(R.mipmap.service_type_no_choose)
        } else if (mDistance == 0) {
            mDistance = 2
            binding.tvDistance.setTextColor(Color.parseColor("#ff2667fd"))
            binding.distanceImage.setImageResource(R.mipmap.service_arr_down)
        }
    }

    /**
     * This mirrors makeDistance with the roles swapped: distance sorting is turned off, and mStar
     * toggles between 0 and 2.
     */
    fun makeStar() {
        Log.d("排序", "makeStar: ")
        mDistance = 0
        binding.tvDistance.setTextColor(Color.parseColor("#ff999999"))
        binding.distanceImage.setImageResource(R.mipmap.service_type_no_choose)
        if (mStar == 2) {
            mStar = 0
            binding.tvStar.setTextColor(Color.parseColor("#ff999999"))
            binding.starImage.setImageResource(R.mipmap.service_type_no_choose)
        } else if (mStar == 0) {
            mStar = 2
            binding.tvStar.setTextColor(Color.parseColor("#ff2667fd"))
            binding.starImage.setImageResource(R.mipmap.service_arr_down)
        }
    }

    /**
     * Each call builds fresh params with the flag false. A missing latitude or longitude is sent
     * as an empty string.
     */
    fun loadRefresh() {
        viewModel.getServiceList(
            GetServiceListParams().apply {
            type = mType
            distance = mDistance
            sort = mStar
            shop = mType
            latitude = APPSetting.getLatitude() ?: ""
            longitude = APPSetting.getLongitude() ?: ""
        },false)
    }

    /**
     * The fields match loadRefresh; only the true flag tells the view model that this request is a
     * load-more.
     */
    fun loadMore() {
        viewModel.getServiceList(
            GetServiceListParams().apply {
                type = mType
                distance = mDistance
                sort = mStar
                shop = mType
                latitude = APPSetting.getLatitude() ?: ""
                longitude = APPSetting.getLongitude() ?: ""
            },true)
    }
}
