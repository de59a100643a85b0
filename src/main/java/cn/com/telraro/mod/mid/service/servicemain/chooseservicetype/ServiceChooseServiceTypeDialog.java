/*
 * Shows a full-width drop-down popup that lists six service-type filters, with the first one
 * preselected. The constructor inflates the layout, fills dataList and binds it to a RecyclerView
 * through SelectedServiceTypeAdapter, which shares the same list. Tapping an unselected row marks
 * only that row selected, refreshes the list, posts a ChooseServiceTypeEvent through
 * EventBusManager carrying the label and the mapped type, and dismisses the popup. showDialog
 * anchors the popup under the view given to the constructor.
 */
package cn.com.telraro.mod.mid.service.servicemain.chooseservicetype;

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
import cn.com.telraro.mod.mid.service.event.ChooseServiceTypeEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceChooseServiceTypeDialog extends PopupWindow {

    List<SelectServiceTypeBean> dataList;
    View mView;
    LayoutInflater inflater;
    Context mContext;

    int y;
    View mDownView;

    public ServiceChooseServiceTypeDialog(Context context, int y, View downView) {
        super(context);

        mContext = context;
        this.y = y;
        // downView is kept as the anchor for showDialog.
        mDownView = downView;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.service_choose_service_type, null);
        setContentView(mView);

        View viewMC = mView.findViewById(R.id.viewMC);
        // viewMC comes from the inflated layout; tapping it closes the popup and leaves the
        // selection unchanged.
        viewMC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // initRv passes dataList to the adapter, so initData must come first; in the other order
        // the adapter would receive null.
        initData();
        initRv();
        // Touches outside the popup are delivered to it, and it dismisses itself on them.
        setOutsideTouchable(true);

        this.setWidth(getScreenSize(context));// 设置弹出窗体的宽
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 获取屏幕尺寸
     */
    public int getScreenSize(Context mContext) {
        // Returns the default display's width in pixels from Display.getSize; the constructor uses
        // it to make the popup as wide as the screen.
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(mContext.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        // 获取宽
        int mWidth = outPoint.x;
        return outPoint.x;
    }

    /**
     * Fills dataList with six labels, only the first of them selected. Unlike the distance beans
     * these carry no id, so selection is tracked by list position.
     */
    private List<SelectServiceTypeBean> initData() {
        dataList = new ArrayList<>();
        dataList.add(new SelectServiceTypeBean("全部", true));
        dataList.add(new SelectServiceTypeBean("维修", false));
        dataList.add(new SelectServiceTypeBean("美容", false));
        dataList.add(new SelectServiceTypeBean("钣喷", false));
        dataList.add(new SelectServiceTypeBean("保养", false));
        dataList.add(new SelectServiceTypeBean("洗车", false));
        return dataList;
    }

    private void initRv() {
        RecyclerView rv = mView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        SelectedServiceTypeAdapter adapter = new SelectedServiceTypeAdapter(R.layout.service_item_choosee_service_type, dataList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position can index dataList directly because the adapter holds this same list.
                SelectServiceTypeBean item = dataList.get(position);

                // Re-tapping the selected row does nothing: no event is posted and the popup stays
                // open.
                if (!item.isSelected) {
                    for (int i = 0; i < dataList.size(); i++) {
                        SelectServiceTypeBean itemI = dataList.get(i);
                        // Marks only the tapped index as selected. For example, tapping position 2
                        // sets index 2 to true and the other five to false, even if labels repeat.
                        itemI.isSelected = i == position ? true : false;
                    }
                    // Resets the adapter to the same updated list so that every row is rebound
                    // with its new colour.
                    adapter.setNewData(dataList);
                    mapAndSendEvent(item);
                    dismiss();
                }

            }
        });
    }

    private void mapAndSendEvent(SelectServiceTypeBean item) {
        ChooseServiceTypeEvent event = new ChooseServiceTypeEvent();

        event.text = item.text;
        // Maps the label to a ChooseServiceTypeEvent constant. A label that matches no case leaves
        // serviceType unassigned here, though text is still copied, and a null text would make the
        // switch throw NullPointerException.
        switch (item.text) {
            case "全部":
                event.serviceType = ChooseServiceTypeEvent.SERVICE_TYPE_NO;
                break;
            case "维修":
                event.serviceType = ChooseServiceTypeEvent.SERVICE_TYPE_MAKE;
                break;
            case "美容":
                event.serviceType = ChooseServiceTypeEvent.SERVICE_TYPE_BEAUTY;
                break;
            case "钣喷":
                event.serviceType = ChooseServiceTypeEvent.SERVICE_TYPE_PUT;
                break;
            case "保养":
                event.serviceType = ChooseServiceTypeEvent.SERVICE_TYPE_SAVE;
                break;
            case "洗车":
                event.serviceType = ChooseServiceTypeEvent.SERVICE_TYPE_WASH;
                break;
        }


        EventBusManager.getInstance().post(event);
    }

    /**
     * Holds one row's state. isSelected is a boxed Boolean, so it must not be null when the
     * adapter or the click handler reads it.
     */
    public static class SelectServiceTypeBean {
        public SelectServiceTypeBean(String text, Boolean isSelected) {
            this.text = text;
            this.isSelected = isSelected;

        }

        public Boolean isSelected;
        public String text;


    }

    public void showDialog() {
        // Drops the popup below mDownView, the view given to the constructor.
        showAsDropDown(mDownView);
    }
}
