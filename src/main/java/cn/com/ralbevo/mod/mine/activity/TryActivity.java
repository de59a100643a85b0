/*
 * Shows the user's collection entries in a vertical RecyclerView. initViews binds the list, builds
 * an adapter with no data, attaches an empty item listener, and then requests the entries with
 * argument 0. On success the adapter's data is replaced with the returned list, while a failure
 * leaves the list unchanged. The adapter must exist before setListener and getData run, since both
 * use it.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.Collection;
import cn.com.ralbevo.mod.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TryActivity extends DKBaseActivity {
    RecyclerView rvView = null;
    TyrAdapter adapter = null;
    @Override
    protected void initViews(View view) {
        rvView = view.findViewById(R.id.rvCollection);
        initAdapter();
        setListener();
        getData();

    }

    @Override
    public int getContainerView() {
        return R.layout.activity_collection;
    }

    private void getData(){
        TTCBApi.requestUserCollect(this,0,new  OnCommonCallBack<List<Collection>>(){

            @Override
            public void onSuccess(int code, List<Collection> collections) {
                // Replaces whatever the adapter held with the returned list. This runs only once,
                // because getData is called only from initViews.
                adapter.setNewData(collections);
            }

            @Override
            public void onFailure(int code, int errorCode, String errorMsg) {

            }
        });
    }

    private void initAdapter(){
        rvView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Starts with null data so the list is empty until getData's success callback fills it.
        adapter = new TyrAdapter(null);
        rvView.setAdapter(adapter);
    }

    private void setListener(){
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
