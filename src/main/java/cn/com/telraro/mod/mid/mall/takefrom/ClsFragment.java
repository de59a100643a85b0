/*
 * Shows a two-pane category browser: a left list of top-level PClass entries and a grid of the
 * selected entry's CClass children. Tapping a child opens SearchActivity with that child's id as
 * "sid". loadData first shows any list cached in ACache, then always asks TTCBApi for fresh data;
 * on success it caches the result and redraws. Both adapters are built over mPClsDatas and
 * mCClsDatas, so those lists are filled in place with clear and addAll rather than replaced.
 * mIsEntry is set in initViews and cleared in onDetach, so callbacks that arrive late do nothing.
 */
package cn.com.telraro.mod.mid.mall.takefrom;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ScreenUtils;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.view.DKGridView;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.activity.SearchActivity;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.PClass;
import cn.com.telraro.mod.mid.mall.takefrom.adapter.ClsGridViewAdapter;
import cn.com.telraro.mod.mid.mall.takefrom.adapter.ClsListViewAdapter;
import cn.com.telraro.mod.mid.mall.takefrom.bean.ClsCacheBean;

import java.util.ArrayList;
import java.util.List;

public class ClsFragment extends TabFragment {
	private ListView mLeftMenuView;
	private DKGridView mClsListView;
	private ClsListViewAdapter mClsListViewAdapter;
	private ClsGridViewAdapter mClsHomeAdapter;
	/**
	 * The same key is used to read the cache in loadData and to write it after a successful
	 * request.
	 */
	private final String CACHE_CLASS_KEY = "CACHE_CLASS_KEY";
	/**
	 * Guards the network callbacks; it is false once the fragment is detached.
	 */
	private boolean mIsEntry;
	/**
	 * The left adapter is built over this list object, so the list must be changed in place and
	 * never reassigned while the views are live.
	 */
	private List<PClass> mPClsDatas = new ArrayList<>();
	private List<PClass.CClass> mCClsDatas = new ArrayList<>();
	/**
	 * Index of the selected left entry; the grid click uses it to find the tapped child's parent.
	 */
	private int leftPostion = 0;
	private LinearLayout searchBar;

	@Override
	public int getContainerView() {
		return R.layout.fragment_cls;
	}

	@Override
	public String obtainToolBarTitle() {
		return "";
	}

	@Override
	public boolean isShowToolBar() {
		return false;
	}

	/**
	 * Leaves both lists null. onDetach sets mIsEntry to false first, so the onFailure check of
	 * mPClsDatas.isEmpty() is never reached afterwards.
	 */
	private void destory(){
		if(this.mPClsDatas!=null){
			for(PClass p:this.mPClsDatas){
				p.destory();
			}
			mPClsDatas=null;
		}
		if(this.mCClsDatas!=null){
			for(PClass.CClass p:this.mCClsDatas){
				p.destory();
			}
			mCClsDatas=null;
		}
	}
	@Override
	protected void initViews(View mView) {
		// Set before loadData so that the request's callbacks are not dropped.
		this.mIsEntry = true;
		mLeftMenuView = mView.findViewById(R.id.cls_left_listview);
		mClsListView = mView.findViewById(R.id.cls_left_gridview);
		mClsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), SearchActivity.class);
				// The grid position indexes the children of the entry at leftPostion. For example,
				// left entry 2 and grid cell 5 send mPClsDatas.get(2).cClss.get(5).id.
				intent.putExtra("sid", mPClsDatas.get(leftPostion).cClss.get(position).id);
				startActivity(intent);
			}
		});
		mClsListViewAdapter = new ClsListViewAdapter(getActivity(), mPClsDatas);
		mLeftMenuView.setAdapter(mClsListViewAdapter);
		mClsHomeAdapter = new ClsGridViewAdapter(getActivity(), mCClsDatas);
		mClsListView.setAdapter(mClsHomeAdapter);
		mLeftMenuView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Stored before the grid is refilled, so later grid clicks resolve against the new
				// parent.
				leftPostion = position;
				mClsListViewAdapter.setSelectItem(position);
				// Redraws the rows so the highlight moves to the tapped entry.
				mClsListViewAdapter.notifyDataSetInvalidated();
				refreshGridViewDatas(mPClsDatas.get(position).cClss);
			}
		});
		mView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		final ImageView ivTop = mView.findViewById(R.id.ivTop);
		ivTop.post(new Runnable() {
			@Override
			public void run() {
				// Three quarters of the screen width, minus 30dp. On a 1080 px screen at density
				// 3: 1080/4*3 = 810, then 810 - 90 = 720, so the height is 720*0.41 = 295 px.
				int itemWidth = ScreenUtils.getScreenWidth(getActivity()) / 4 * 3;
				itemWidth -= ScreenUtils.dp2px(30.0F);
				ViewGroup.LayoutParams params = ivTop.getLayoutParams();
				params.height = new Double(itemWidth * 0.41).intValue();
				ivTop.setLayoutParams(params);
			}
		});

		loadData();

		searchBar = mView.findViewById(R.id.search_bar);
		searchBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), SearchActivity.class));
			}
		});
	}

	@Override
	public boolean isEmbedProgressLayout() {
		return true;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared before destory so pending callbacks stop before the lists become null.
		mIsEntry = false;
		this.destory();
	}

	/**
	 * Refills the same list object the grid adapter holds, then notifies it.
	 */
	private void refreshGridViewDatas(List<PClass.CClass> hotCats) {
		mCClsDatas.clear();
		mCClsDatas.addAll(hotCats);
		mClsHomeAdapter.notifyDataSetChanged();
	}

	private void loadData(){
		// Null when nothing is cached under the key; the spinner is shown only in that case.
		ClsCacheBean cclsCache = (ClsCacheBean) ACache.get(getActivity()).getAsObject(CACHE_CLASS_KEY);
		if (cclsCache == null){
			getProgressManager().showEmbedProgress("正在加载...");
		}else{
			rereshViews(cclsCache.pcls);
		}
		// Sent even when cached data is shown, so the cached screen is replaced by fresh data when
		// the reply arrives.
		TTCBApi.requestWaresCls(getActivity(), "",new OnCommonCallBack<List<PClass>>() {
			@Override
			public void onSuccess(int requestId, List<PClass> oo) {
				if(!mIsEntry)
					return;
				// An empty reply shows the error even if cached data is on screen, unlike
				// onFailure.
				if(oo == null || oo.size() == 0){
					getProgressManager().showEmbedError("记载错误");
					return;
				}
				ClsCacheBean cclsCache = new ClsCacheBean(oo);
				// The cache is written only after the size check above, so a cached list holds at
				// least one entry.
				ACache.get(getActivity()).put(CACHE_CLASS_KEY, cclsCache);
				rereshViews(oo);
			}

			@Override
			public void onFailure(int requestId, int code, String msg) {
				if(!mIsEntry)
					return;
				// Keeps cached content visible when the request fails.
				if(!mPClsDatas.isEmpty())
					return;
				getProgressManager().showEmbedError(getActivity().getString(R.string.api_load_err_tip));
			}
		});

	}

	/**
	 * Needs a non-empty list because entry 0 is read. Both callers satisfy this: the network path
	 * is checked above, and the cache holds only checked results.
	 */
	private void rereshViews(List<PClass> data){
		mPClsDatas.clear();
		mPClsDatas.addAll(data);
		// The grid shows the first entry's children and the selection is reset to 0 to match, so
		// leftPostion and the grid agree.
		refreshGridViewDatas(mPClsDatas.get(0).cClss);
		leftPostion = 0;
		mClsListViewAdapter.setSelectItem(0);
		mClsListViewAdapter.notifyDataSetChanged();
		getProgressManager().showContent();
	}
}
