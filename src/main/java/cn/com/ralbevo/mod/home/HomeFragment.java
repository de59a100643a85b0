/*
 * Builds the home tab: it fills a banner carousel, a menu grid, a scrolling notice, a portal grid
 * and a featured image from a RspHomeBanners response, and keeps a region code that drives
 * ClassDynamicView. initViews wires the views, asks ClassDynamicView for tag 1 with the saved
 * region, starts a one-shot AMap location and then loads banners. Cached banners are drawn first,
 * and the network reply replaces and re-caches them. The region code and its type (2 from
 * location, 1 from the picker) live in fields, are saved to APPSetting and are passed to
 * reqWaresFragmentParam whenever they change. mIsEntry, set in initViews and cleared in onDestroy,
 * stops late network callbacks from touching views.
 */
package cn.com.ralbevo.mod.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.view.DKGridView;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.RspHomeBanners;
import cn.com.telraro.mod.mid.bean.event.EventHomeScrollTop;
import cn.com.ralbevo.mod.home.activity.CusServiceActivity;
import cn.com.ralbevo.mod.home.activity.LocationActivity;
import cn.com.ralbevo.mod.home.activity.MsgActivity;
import cn.com.ralbevo.mod.home.activity.NtfActivity;
import cn.com.ralbevo.mod.home.adapter.BannerViewHolder;
import cn.com.ralbevo.mod.home.adapter.DspTabsAdapter;
import cn.com.ralbevo.mod.home.adapter.MenusAdapter;
import cn.com.ralbevo.mod.home.bean.EbusClassDmcTagSw;
import cn.com.ralbevo.mod.home.view.ClassDynamicView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.List;

/**
 * @ClassName HomeFragment
 * @Description 首页
 */
public class HomeFragment extends TabFragment {

    /**
     * Captured in initViews from getContext(), and used later by jumps, toasts and string lookups
     * inside callbacks.
     */
    private Context mContext;

    //广告条
    private MZBannerView mBannerView;
    //滚动消息
    private TextView mNtfTextView;
    private RelativeLayout mNtfView;
    /**
     * Text of the first roll item from the latest response, kept so onHiddenChanged can reapply
     * the marquee. It starts empty, so refreshNtfTextView skips it until data arrives.
     */
    private String mRollsMsg = "";
    //标题
    private TextView mTitleView;
    //菜单
    private DKGridView mMenusGridView;
    //为商品tab表
    private DKGridView mDsptabGridView;
    private ClassDynamicView mClassDynamicView;

    private ImageView mDsptabFirstView;

    /**
     * Latest banner response, from cache or network. The click handlers index its banners, menus
     * and portals lists by position, so it must be the same object the views were filled from.
     * destory() releases it and sets it to null.
     */
    private RspHomeBanners mRspHomeBanners;

    private TextView mMsgCntView;
    private TextView mCityView;

    private ScrollView mScrollView;

    /**
     * True from initViews until onDestroy. The callbacks in reqHomeBanners drop their result when
     * it is false.
     */
    private boolean mIsEntry;

    /**
     * ACache key under which the last successful banner response is stored as an object.
     */
    private static final String CACHE_BANNER_KEY = "CACHE_BANNER_KEY";

    //地址
    private String mPName, mCName, mDName, mAreaStr;
    /**
     * mDCode is the region code handed to ClassDynamicView. mPCode and mCCode are only written by
     * the picker.
     */
    private String mPCode, mCCode, mDCode = "";
    /**
     * mDcodeType records where mDCode came from: 2 when set by device location, 1 when chosen in
     * the picker. mTabType keeps the last mode received from EbusClassDmcTagSw.
     */
    private int mDcodeType = 2, mTabType = 1;

    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Receives the single fix requested in ampInit and turns it into the current region.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation retLoc) {
            LogSys.w("HomeFragment -> onLocationChanged");
            if (null == retLoc) {
                return;
            }
            // On success each null name becomes "", so the emptiness checks and saved settings
            // never see null.
            if (retLoc.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                String province = retLoc.getProvince();
                String city = retLoc.getCity();
                String dirct = retLoc.getDistrict();
                mPName = (null == province) ? "" : province;
                mCName = (null == city) ? "" : city;
                mDName = (null == dirct) ? "" : dirct;
                LogSys.w("HomeFragment -> onLocationChanged Success mPName:" + mPName + ",mCName:" + mCName + ",mDName:" + mDName);
                // The AMap ad code becomes the region code passed on below.
                mDCode = retLoc.getAdCode();
                // The display name falls back from district to city to province. The province
                // check runs last, so an empty city wins even over a non-empty district. For
                // example, district "" and city "A" gives "A", while city "" gives the province.
                mAreaStr = mDName;
                if (TextUtils.isEmpty(mDName)) {
                    mAreaStr = mCName;
                }
                if (TextUtils.isEmpty(mCName)) {
                    mAreaStr = mPName;
                }
                // Coordinates are saved as strings by concatenating with "".
                APPSetting.setLatitude(retLoc.getLatitude() + "");
                APPSetting.setLongitude(retLoc.getLongitude() + "");
                mCityView.setText(mAreaStr);
                //切换地区
                mDcodeType = 2;
                //保存到本地
                APPSetting.setLastCityName(mCName);
                APPSetting.setLastProvinceName(mPName);
                APPSetting.setLastDirName(mDName);
                APPSetting.setLastDCode(mDCode);
                APPSetting.setLastDCodeType(mDcodeType);
                // Asks ClassDynamicView to reload for the located region code with type 2.
                mClassDynamicView.reqWaresFragmentParam(mDCode, mDcodeType);
                LogSys.w("HomeFragment -> onLocationChanged Success city:" + retLoc.getCity() + ",cityCode:" + retLoc.getAdCode());
            } else {
                LogSys.w("HomeFragment -> onLocationChanged Error, ErrCode:" + retLoc.getErrorCode() + ", errInfo:" + retLoc.getErrorInfo());
            }
        }
    };

    public HomeFragment() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab is shown again, the marquee is reapplied and banner autoplay restarts.
        // Hiding the tab does nothing here.
        if (!hidden) {
            //重点为了显示
            refreshNtfTextView(mRollsMsg);
            mBannerView.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by unregister in onDestroy. The two onEventMainThread methods receive events
        // only while the fragment is registered.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first so that a banner request still in flight ignores its reply.
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
        // The AMap client is stopped and destroyed only if ampInit created it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //释放广告数据
        destory();
    }

    @Override
    protected void initViews(View view) {
        mIsEntry = true;
        mContext = getContext();
        //当前的Code(上次缓存的Dcode，类型)
        mDCode = APPSetting.getLastDCode();
        mDcodeType = APPSetting.getLastDCodeType();
        //滚动UI
        mScrollView = view.findViewById(R.id.home_scroll_top_view);
        //区域切换
        view.findViewById(R.id.home_titlebar_city_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LocationActivity.class));
            }
        });
        //定位城市
        mCityView = view.findViewById(R.id.home_titlebar_city_txt_view);
        // Shows the last saved city name, or "请选择" when none is saved.
        String areaStr = APPSetting.getLastCityName();
        mCityView.setText(TextUtils.isEmpty(areaStr) ? "请选择" : areaStr);

        //消息
        view.findViewById(R.id.home_titlebar_msg_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns when checkLoginStatus reports false, so the message screen opens only
                // after that check passes.
                if (!DKUserManager.getInstances().checkLoginStatus(getActivity())) {
                    return;
                }
                startActivity(new Intent(getActivity(), MsgActivity.class));
            }
        });
        //消息数字
        mMsgCntView = view.findViewById(R.id.home_titlebar_msg_cnt_view);
        //客服
        view.findViewById(R.id.home_titlebar_call_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CusServiceActivity.class));
            }
        });

        //广告条
        mBannerView = view.findViewById(R.id.home_banner_view);
        mBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int pos) {
                LogSys.w("HomeFragment -> mBannerView -> onPageClick position:" + pos);
                // The position indexes mRspHomeBanners.banners, which is the list handed to
                // setPages in refreshBannerView.
                RspHomeBanners.Banner mData = mRspHomeBanners.banners.get(pos);
                TTCBCfg.jumpToX(mContext, mData.jump_type, mData.jump_url, mData.parameter, mData.appletId, mData.name);
            }
        });

        //标题
        mTitleView = view.findViewById(R.id.home_titlebar_title_view);
        //菜单
        mMenusGridView = view.findViewById(R.id.home_menu_gridview);
        mMenusGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {
                RspHomeBanners.Menu mData = mRspHomeBanners.menus.get(pos);
                // Menu items pass their url field in the slot where banners and portals pass
                // parameter.
                TTCBCfg.jumpToX(mContext, mData.jump_type, mData.jump_url, mData.url, mData.appletId, mData.name);
            }
        });
        //滚动条
        mNtfView = view.findViewById(R.id.home_noitfy_view);
        mNtfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NtfActivity.class));
            }
        });

        mNtfTextView = view.findViewById(R.id.home_noitfy_msg_view);

        //直播广告
        mDsptabFirstView = view.findViewById(R.id.home_dsptab_first_view);

        //广告
        mDsptabGridView = view.findViewById(R.id.home_dsptab_gridview);
        mDsptabGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {
                RspHomeBanners.Portal mData = mRspHomeBanners.portals.get(pos);
                // A portal titled "商家入驻" is shown, but clicking it does nothing.
                if (!mData.title.equals("商家入驻"))
                    TTCBCfg.jumpToX(mContext, mData.jump_type, mData.jump_url, mData.parameter, mData.appletId, mData.title);
            }
        });

        //广告条动态
        mClassDynamicView = view.findViewById(R.id.home_clsdyn_view);
        // Posted so that switchTag runs after the view is attached. It requests tag 1 with the
        // cached region code and type.
        mClassDynamicView.post(new Runnable() {
            @Override
            public void run() {
                mClassDynamicView.switchTag(HomeFragment.this, 1, mDCode, mDcodeType);
            }
        });

        //定位
        ampInit();
        //请求广告
        reqHomeBanners();
    }

    /**
     * 刷新滚动消息
     */
    private void refreshNtfTextView(String msg) {
        // A null or empty message returns at once, leaving the previous text and marquee state in
        // place.
        if (TextUtils.isEmpty(msg))
            return;
        mNtfTextView.setText(msg);
        // Marquee scrolling needs a single line plus the selected and focusable state. Without
        // setSelected(true) the text would stay still.
        mNtfTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mNtfTextView.setSingleLine(true);
        mNtfTextView.setSelected(true);
        mNtfTextView.setFocusable(true);
        mNtfTextView.setFocusableInTouchMode(true);
    }

    /**
     * 请求广告条
     */
    private void reqHomeBanners() {
        // A cached response is drawn right away. The embedded progress shows only when there is no
        // cache, and the network request is made either way.
        mRspHomeBanners = (RspHomeBanners) ACache.get(getContext()).getAsObject(CACHE_BANNER_KEY);
        if (mRspHomeBanners == null) {
            getProgressManager().showEmbedProgress(mContext.getString(R.string.api_loading_tip));
        } else {
            refreshViews(mRspHomeBanners);
        }
        TTCBApi.requestHomeBanners(getContext(), "", new OnCommonCallBack<RspHomeBanners>() {
            @Override
            public void onSuccess(int i, RspHomeBanners rspData) {
                // The fragment may be destroyed before the reply arrives, and then the views are
                // left alone.
                if (!mIsEntry) {
                    return;
                }
                // A null reply shows the error state even when cached content was drawn before.
                if (rspData == null) {
                    getProgressManager().showEmbedError(mContext.getString(R.string.api_load_err_tip));
                    return;
                }
                mRspHomeBanners = rspData;
                // The cache is overwritten on each successful reply, so the next launch draws this
                // data first.
                ACache.get(getContext()).put(CACHE_BANNER_KEY, rspData);
                refreshViews(rspData);
            }

            @Override
            public void onFailure(int i, int code, String err) {
                if (!mIsEntry) {
                    return;
                }
                // Failure shows the embedded load-error text, unless the fragment is already
                // destroyed.
                getProgressManager().showEmbedError(mContext.getString(R.string.api_load_err_tip));
            }
        });
    }

    /**
     * 更新UI
     */
    private void refreshViews(RspHomeBanners rspData) {
        // Each section hides itself when its data is null or empty. showContent runs last and
        // switches away from the progress or error state.
        refreshTitleTextView(rspData);
        refreshBannerView(rspData);
        refreshMenusView(rspData);
        refreshRunTextView(rspData);
        refreshDsptabsView(rspData.portals);
        refreshDsptabsFirstView(rspData.advertisement);
        getProgressManager().showContent();
    }

    /**
     * 刷新标题
     */
    private void refreshTitleTextView(RspHomeBanners rspData) {
        // Falls back to "首页" when the response title is null or empty.
        if (TextUtils.isEmpty(rspData.title)) {
            mTitleView.setText("首页");
        } else {
            mTitleView.setText(rspData.title);
        }
    }

    /**
     * 刷新滚动view
     */
    private void refreshRunTextView(RspHomeBanners rspData) {
        // Only the first roll item's info is shown. It is also stored in mRollsMsg for reuse on
        // re-show.
        if (rspData.rolls == null || rspData.rolls.size() == 0) {
            mNtfView.setVisibility(View.GONE);
        } else {
            mNtfView.setVisibility(View.VISIBLE);
            mRollsMsg = rspData.rolls.get(0).info;
            refreshNtfTextView(mRollsMsg);
        }
    }

    /**
     * 刷新菜单view
     */
    private void refreshMenusView(RspHomeBanners rspData) {
        if (rspData.menus == null || rspData.menus.size() == 0) {
            mMenusGridView.setVisibility(View.GONE);
        } else {
            mMenusGridView.setVisibility(View.VISIBLE);
            mMenusGridView.setAdapter(new MenusAdapter(getContext(), rspData.menus));
        }
    }

    /**
     * 刷新广告条
     */
    private void refreshBannerView(RspHomeBanners rspData) {
        if (rspData.banners == null || rspData.banners.size() == 0) {
            mBannerView.setVisibility(View.GONE);
        } else {
            mBannerView.setVisibility(View.VISIBLE);
            // The creator builds a new BannerViewHolder for each page, and start() begins
            // autoplay.
            mBannerView.setPages(rspData.banners, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            mBannerView.start();
        }
    }

    /**
     * 刷新页签
     */
    private void refreshDsptabsView(List<RspHomeBanners.Portal> list) {
        LogSys.w("refreshDsptabsView size:" + (list == null ? 0 : list.size()));
        if (list == null || list.size() == 0) {
            mDsptabGridView.setVisibility(View.GONE);
        } else {
            // A new adapter is built on every refresh, because a cached draw and a network draw
            // can both happen.
            DspTabsAdapter adapter = new DspTabsAdapter(getContext(), list);
            mDsptabGridView.setAdapter(adapter);
            mDsptabGridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新直播view
     */
    private void refreshDsptabsFirstView(RspHomeBanners.Advertisement bean) {
        // With no advertisement the featured image is hidden, and no click listener is set.
        if (bean == null) {
            mDsptabFirstView.setVisibility(View.GONE);
            return;
        }
        mDsptabFirstView.setVisibility(View.VISIBLE);
        // An image loads only when its URL is non-empty. With no image the view still stays
        // visible and clickable.
        if (!TextUtils.isEmpty(bean.image)) {
            DKGlide.with(getContext())
                    .load(bean.image)
                    .into(mDsptabFirstView);
        }
        // The listener is replaced on every refresh and captures this bean. It passes an empty
        // name to jumpToX.
        mDsptabFirstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TTCBCfg.jumpToX(mContext, bean.jump_type, bean.jump_url, bean.parameter, bean.appletId, "");
            }
        });
    }

    //选择更新商品
    public void onEventMainThread(EbusClassDmcTagSw ebusClassDmcTagSw) {
        // Delivered on the main thread by the event bus. It stores the mode and asks
        // ClassDynamicView to switch tags using the current region code and type.
        LogSys.w("EbusClassDmcTagSw mode:" + ebusClassDmcTagSw.mode);
        mTabType = ebusClassDmcTagSw.mode;
        mClassDynamicView.switchTag(this, ebusClassDmcTagSw.mode, mDCode, mDcodeType);
    }

    //滚动顶部
    public void onEventMainThread(EventHomeScrollTop ebusClassDmcTagSw) {
        LogSys.w("EventHomeScrollTop");
        // Scrolls the home page back to the top when the event arrives.
        mScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    public void destory() {
        // Lets the response release itself, then drops the reference. A second call finds null and
        // does nothing.
        if (mRspHomeBanners != null) {
            mRspHomeBanners.destory();
            mRspHomeBanners = null;
        }
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    public int getContainerView() {
        // Layout inflated by TabFragment, whose views initViews looks up by id.
        return R.layout.fragment_home;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        // Returning true selects the embedded progress layout, which showEmbedProgress,
        // showEmbedError and showContent switch here.
        return true;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * Sets up a one-shot, high-accuracy AMap request with a 30000 ms HTTP timeout. Location starts
     * only after the permission callback reports a grant.
     */
    private void ampInit() {
        LogSys.w("HomeFragment -> ampInit");
        //初始化定位
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置请求超时时间
        mLocationOption.setHttpTimeOut(30000);
        try {
            // The AMap SDK requires these privacy consent calls before the client is constructed.
            // The constructor declares a checked exception, and the empty catch swallows it.
            ServiceSettings.updatePrivacyShow(getContext(), true, true);
            ServiceSettings.updatePrivacyAgree(getContext(), true);
            mLocationClient = new AMapLocationClient(getContext());
        } catch (Exception e) {
        }
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.setLocationOption(mLocationOption);
        final String permissions[] = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        DKPermissions.request(getActivity(), new DKPermissions.DKPermissionsCallback() {
            @Override
            public void onFinish(String permission, boolean granted) {
                // Starts the one-shot location on a grant; otherwise it shows the shared
                // permission-error toast.
                if (granted) {
                    //启动定位
                    mLocationClient.startLocation();
                } else {
                    ToastUtil.show(mContext, getString(cn.com.dk.common.R.string.dk_permissions_err_tip));
                }
            }
        }, permissions);
    }

    /**
     * Shows a province/city/district wheel picker. A selection replaces the region with type 1,
     * saves it and reloads ClassDynamicView.
     */
    public void onAddressPicker() {
        //创建CityPickerView对象
        final CityPickerView mPicker = new CityPickerView();
        // The picker is initialised with the context before the config is applied and before it is
        // shown.
        mPicker.init(mContext);
        //城市选择配置
        CityConfig cityConfig = new CityConfig.Builder()
                .title("")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#666666")
                .cancelTextColor("#666666")
                .setLineColor("#FFFFFF")
                .province("")
                .city("")
                .district("")
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(true)
                .build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A null bean gives an empty name and code, as in the location path.
                mPName = (null == province) ? "" : province.getName();
                mCName = (null == city) ? "" : city.getName();
                mDName = (null == district) ? "" : district.getName();

                mPCode = (null == province) ? "" : province.getCode();
                mCCode = (null == city) ? "" : city.getCode();
                mDCode = (null == district) ? "" : district.getCode();

                // Same fallback as the location path: district, then city, then province, with an
                // empty city giving the province.
                mAreaStr = mDName;
                if (TextUtils.isEmpty(mDName)) {
                    mAreaStr = mCName;
                }
                if (TextUtils.isEmpty(mCName)) {
                    mAreaStr = mPName;
                }
                mCityView.setText(mAreaStr);
                //释放
                mPicker.destory();
                //切换地区
                mDcodeType = 1;

                //保存到本地
                APPSetting.setLastCityName(mAreaStr);
                APPSetting.setLastDCode(mDCode);
                APPSetting.setLastDCodeType(mDcodeType);

                // Asks ClassDynamicView to reload for the chosen region code with type 1.
                mClassDynamicView.reqWaresFragmentParam(mDCode, mDcodeType);
            }

            @Override
            public void onCancel() {
                //释放
                mPicker.destory();
            }
        });
        //显示
        mPicker.showCityPicker();
    }
}
