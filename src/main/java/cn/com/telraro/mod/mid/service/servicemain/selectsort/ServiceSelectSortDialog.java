/*
 * Shows a full-width drop-down list of three sort orders with one selected at a time. Unlike a
 * confirm-based panel, tapping an unselected row immediately updates the selection, posts a
 * freshly built ChooseSortTypeEvent through EventBusManager and dismisses the window. The
 * selection lives in dataList, so reopening the same instance shows the last choice.
 */
package cn.com.telraro.mod.mid.service.servicemain.selectsort;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.event.ChooseSortTypeEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceSelectSortDialog extends PopupWindow {

    Context mContext;
    int y;
    View mDownView;
    LayoutInflater inflater;
    View mView;

    List<ChooseSortBean> dataList;

    public ServiceSelectSortDialog(Context context, int y, View downView) {
        super(context);
        mContext = context;
        this.y = y;
        this.mDownView = downView;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.service_choose_service_type, null);
        setContentView(mView);
        // Dismisses without posting, leaving the current selection unchanged.
        mView.findViewById(R.id.viewMC).setOnClickListener(view -> dismiss());
        initData();
        initRv();
        setOutsideTouchable(true);
        // Outside touches can dismiss the window because a background drawable is set, and
        // ColorDrawable(0) keeps that background transparent.
        setWidth(getScreenSize(context));
        setBackgroundDrawable(new ColorDrawable(0));
    }
    /**获取屏幕宽度
     */
    public  int getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int x = outSize.x;
        return outSize.x;
    }

    /**
     * Index 0 (综合排序) starts selected, and row order here is the display order.
     */
    private List<ChooseSortBean> initData() {
        dataList = new ArrayList<>();
        dataList.add(new ChooseSortBean("综合排序", true));
        dataList.add(new ChooseSortBean("低价优先", false));
        dataList.add(new ChooseSortBean("距离最近", false));
        return dataList;
    }

    private void initRv() {
        RecyclerView rvChooser = mView.findViewById(R.id.rv);
        rvChooser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SelectSortAdapter recycleViewAdapter = new SelectSortAdapter(R.layout.service_item_choosee_sort, dataList);
        rvChooser.setAdapter(recycleViewAdapter);
        recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseSortBean chooseBean = dataList.get(position);
                // Re-tapping the current row neither posts nor dismisses, so the list stays open.
                if (!chooseBean.isSelected) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // Only the tapped row keeps isSelected true; tapping position 1 clears
                        // rows 0 and 2.
                        dataList.get(i).isSelected = i == position;
                    }
                    // Rebinding the whole list lets convert repaint the new colours before the
                    // window closes.
                    adapter.setNewData(dataList);
                    mapAndSendEvent(chooseBean);
                    dismiss();
                }
            }
        });
    }

    /**
     * Builds a new event on every call, so each post is an independent object; text carries the
     * row's label alongside the mapped constant.
     */
    private void mapAndSendEvent(ChooseSortBean chooseBean) {
        ChooseSortTypeEvent event = new ChooseSortTypeEvent();
        event.text = chooseBean.text;
        // Matches on the label, since this bean has no separate id; a label with no case leaves
        // sortType at the event's initial value, though the event is still posted.
        switch (chooseBean.text) {
            case "综合排序":
                event.sortType = ChooseSortTypeEvent.sortByDefault;
                break;
            case "低价优先":
                event.sortType = ChooseSortTypeEvent.sortByPrice;
                break;
            case "距离最近":
                event.sortType = ChooseSortTypeEvent.sortByDistance;
                break;
        }
        EventBusManager.getInstance().post(event);
    }

    public void showDialog() {
        showAsDropDown(mDownView);
    }

    /**
     * One sort option, identified only by its text, with a mutable selection flag.
     */
    public static class ChooseSortBean {

        public ChooseSortBean(String text, Boolean isSelected) {
            this.text = text;
            this.isSelected = isSelected;
        }

        public String text;
        public Boolean isSelected;
    }

}
