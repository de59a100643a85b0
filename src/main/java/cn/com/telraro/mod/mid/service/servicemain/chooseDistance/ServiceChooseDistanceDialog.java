/*
 * Shows a full-width drop-down popup that lists four distance filters, with the first one
 * preselected. The constructor inflates the layout, builds dataList and then the RecyclerView,
 * whose adapter shares that same list, so the flags the click handler changes are what the adapter
 * renders. Tapping an unselected option marks only that option selected, refreshes the rows, posts
 * a ChooseDistanceEvent through EventBusManager and closes the popup. showDialog anchors the popup
 * under the view passed to the constructor.
 */
package cn.com.telraro.mod.mid.service.servicemain.chooseDistance;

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
import cn.com.telraro.mod.mid.service.event.ChooseDistanceEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedList;
import java.util.List;

public class ServiceChooseDistanceDialog extends PopupWindow {

    View mView;
    LayoutInflater inflater;
    Context mContext;
    View viewMC;
    List<ChooseDistanceBean> dataList;
    int y;
    View mDownView;

    public ServiceChooseDistanceDialog(Context context, int y, View downView) {
        super(context);
        mContext = context;
        this.y = y;
        // downView is kept as the anchor that showDialog drops the popup below.
        mDownView = downView;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.service_choose_distance, null);
        setContentView(mView);

        viewMC = mView.findViewById(R.id.viewMC);
        // viewMC belongs to the inflated layout; tapping it closes the popup without changing the
        // selection or posting an event.
        viewMC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // initRv hands dataList to the adapter, so initData has to run first; in the other order
        // the adapter would be built with a null list.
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
        // Returns the width in pixels of the default display, read through Display.getSize; the
        // constructor uses it so that the popup spans the whole screen width.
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
     * Rebuilds dataList with four options, only the first of them selected. Each bean's id equals
     * its label, and the click handler compares those ids.
     */
    private List<ChooseDistanceBean> initData() {
        dataList = new LinkedList<>();
        dataList.add(new ChooseDistanceBean("不限", true));
        dataList.add(new ChooseDistanceBean("1km", false));
        dataList.add(new ChooseDistanceBean("2km", false));
        dataList.add(new ChooseDistanceBean("3km", false));
        return dataList;
    }

    private void initRv() {
        RecyclerView rv = mView.findViewById(R.id.rvDistance);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ChooseDistanceAdapter adapter = new ChooseDistanceAdapter(R.layout.service_item_choosee_distance, dataList);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position can index dataList directly because the adapter was given this same
                // list.
                ChooseDistanceBean bean = dataList.get(position);
                // Tapping the option that is already selected does nothing: the popup stays open
                // and no event is posted.
                if (!bean.isSelected) {
                    for (int i = 0; i < dataList.size(); i++) {
                        ChooseDistanceBean item = dataList.get(i);
                        // Selection is matched by id, which is the label, so options need distinct
                        // labels. For example, tapping "2km" sets only the third bean to true and
                        // clears the other three.
                        if (bean.id.equals(item.id)) {
                            item.isSelected = true;
                        } else {
                            item.isSelected = false;
                        }
                    }
                    // Resets the adapter to the same, now updated list so that every row is
                    // rebound and recoloured.
                    adapter.setNewData(dataList);
                    mapAndSendEvent(bean);
                    dismiss();

                }

            }
        });
    }

    private void mapAndSendEvent(ChooseDistanceBean bean) {
        ChooseDistanceEvent event = new ChooseDistanceEvent();

        event.text = bean.text;
        // Maps the label back to a ChooseDistanceEvent constant. A label with no matching case
        // leaves distance unassigned here while text is still sent, and a null text would make the
        // switch throw NullPointerException.
        switch (bean.text) {
            case "不限":
                event.distance = ChooseDistanceEvent.noKm;
                break;
            case "1km":
                event.distance = ChooseDistanceEvent.km1;
                break;
            case "2km":
                event.distance = ChooseDistanceEvent.km2;
                break;
            case "3km":
                event.distance = ChooseDistanceEvent.km3;
                break;
        }

        EventBusManager.getInstance().post(event);
    }

    /**
     * Holds one row's state. The constructor copies id from text, so two beans with equal labels
     * count as the same option.
     */
    public static class ChooseDistanceBean {
        public ChooseDistanceBean(String text, Boolean isSelected) {
            this.text = text;
            this.isSelected = isSelected;
            this.id = text;
        }

        public Boolean isSelected;
        public String text;
        public String id;

    }

    public void showDialog() {
        // Shows the popup below mDownView only when it is not already showing.
        if (!isShowing()) {
            showAsDropDown(mDownView);
        }
    }
}
