/*
 * Shows a full-width drop-down filter panel with two 4-column grids, one of price ranges and one
 * of business types, each keeping exactly one selected option. Tapping an unselected cell moves
 * the selection within its own grid and writes the matching constant into the shared event field
 * through mapPrice or mapBusinessType, but posts nothing yet. Only Confirm and Reset post that
 * same event instance to EventBusManager and dismiss the window; Reset first reselects the 全部
 * entries and sets both "all" constants. Tapping viewMC dismisses without posting.
 */
package cn.com.telraro.mod.mid.service.servicemain.selectpricebusinesstype;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.event.ChoosePriceAndBusinessTypeEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceSelectPriceBusinessDialog extends PopupWindow {

    Context mContext;
    View mDownView;
    LayoutInflater inflater;
    View mView;

    List<ChoosePriceBusinessBean> dataListPrice;
    List<ChoosePriceBusinessBean> dataListBusinessType;
    SelectPriceBusinessAdapter adapterPrice;
    SelectPriceBusinessAdapter adapterBusinessType;

    /**
     * A single instance collects both choices across taps; mapPrice and mapBusinessType mutate it,
     * and Confirm and Reset post it, so later posts reuse the same object.
     */
    ChoosePriceAndBusinessTypeEvent event = new ChoosePriceAndBusinessTypeEvent();

    /**
     * The data lists must be built before initPriceRv and initBusinessTypeRv, because the adapters
     * receive those list references; initListener can run earlier since its handlers read the
     * lists only when clicked.
     */
    public ServiceSelectPriceBusinessDialog(Context context, int y, View downView) {
        super(context);
        this.mContext = context;
        this.mDownView = downView;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.service_dialog_choose_price, null);
        setContentView(mView);
        // Dismissing here skips posting, but the lists and the event keep any taps made, so they
        // reappear if this same window is shown again.
        mView.findViewById(R.id.viewMC).setOnClickListener(v -> dismiss());
        initListener();
        initPriceData();
        initBusinessTypeData();
        initPriceRv();
        initBusinessTypeRv();
        // A background drawable is set so that outside touches can dismiss the window, and
        // ColorDrawable(0) keeps that background fully transparent.
        setOutsideTouchable(true);
        setWidth(getScreenSize(context));
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initListener() {
        TextView tvReset = mView.findViewById(R.id.resetPrice);
        TextView tvConfirm = mView.findViewById(R.id.confirmPrice);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries are matched by id, which the bean constructor copies from the text, so
                // only the 全部 entry stays selected.
                for (ChoosePriceBusinessBean chooseBean : dataListPrice) {
                    chooseBean.isSelected = chooseBean.id.equals("全部");
                }
                // Passing the same list back makes the adapter rebind every cell so convert
                // repaints the reset selection.
                adapterPrice.setNewData(dataListPrice);
                for (ChoosePriceBusinessBean chooseBean : dataListBusinessType) {
                    chooseBean.isSelected = chooseBean.id.equals("全部");
                }
                adapterBusinessType.setNewData(dataListBusinessType);
                // Reset writes the "all" constants directly instead of going through mapPrice and
                // mapBusinessType, then posts at once rather than waiting for Confirm.
                event.priceType = ChoosePriceAndBusinessTypeEvent.priceAll;
                event.businessType = ChoosePriceAndBusinessTypeEvent.businessAll;
                EventBusManager.getInstance().post(event);
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts whatever mapPrice and mapBusinessType last wrote; if nothing was tapped,
                // the event still holds its initial field values.
                EventBusManager.getInstance().post(event);
                dismiss();
            }
        });
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenSize(Context context) {
        // The width of the default display, in pixels, is used as the popup width so the panel
        // spans the screen.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int x = outSize.x;
        return outSize.x;
    }

    private void initPriceRv() {
        RecyclerView rvChooser = mView.findViewById(R.id.rvPrice);
        // With 4 columns the 5 price entries lay out as a full row of 4 followed by a row holding
        // only "300以上".
        rvChooser.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        adapterPrice = new SelectPriceBusinessAdapter(R.layout.service_item_choosee_price, dataListPrice);
        rvChooser.setAdapter(adapterPrice);
        adapterPrice.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChoosePriceBusinessBean choosePriceBusinessBean = dataListPrice.get(position);
                // Tapping the already selected cell does nothing, so the event is not rewritten
                // and no rebind happens.
                if (!choosePriceBusinessBean.isSelected) {
                    for (int i = 0; i < dataListPrice.size(); i++) {
                        // Every entry is rewritten, leaving only the tapped one selected; tapping
                        // position 2 ("50-100") sets index 2 true and all four others false.
                        dataListPrice.get(i).isSelected = i == position;
                    }
                    adapter.setNewData(dataListPrice);
                    mapPrice(choosePriceBusinessBean);
                }
            }
        });
    }

    private void initBusinessTypeRv() {
        RecyclerView rvChooser = mView.findViewById(R.id.rvBusinessType);
        // The 8 business types fill exactly two rows of 4.
        rvChooser.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        adapterBusinessType = new SelectPriceBusinessAdapter(R.layout.service_item_choosee_price, dataListBusinessType);
        rvChooser.setAdapter(adapterBusinessType);
        adapterBusinessType.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChoosePriceBusinessBean chooseBusinessTypeBean = dataListBusinessType.get(position);
                if (!chooseBusinessTypeBean.isSelected) {
                    for (int i = 0; i < dataListBusinessType.size(); i++) {
                        dataListBusinessType.get(i).isSelected = i == position;
                    }
                    adapter.setNewData(dataListBusinessType);
                    mapBusinessType(chooseBusinessTypeBean);
                }
            }
        });
    }

    /**
     * List order fixes the cell positions; index 0 (全部) starts selected, matching the "all" state
     * that Reset restores.
     */
    private List<ChoosePriceBusinessBean> initPriceData() {
        dataListPrice = new ArrayList<>();
        dataListPrice.add(new ChoosePriceBusinessBean("全部", true));
        dataListPrice.add(new ChoosePriceBusinessBean("50以下", false));
        dataListPrice.add(new ChoosePriceBusinessBean("50-100", false));
        dataListPrice.add(new ChoosePriceBusinessBean("100-300", false));
        dataListPrice.add(new ChoosePriceBusinessBean("300以上", false));
        return dataListPrice;
    }

    /**
     * Switches on id, not position, so case order need not follow list order; an id with no case
     * leaves priceType unchanged.
     */
    private void mapPrice(ChoosePriceBusinessBean choosePriceBean) {
        switch (choosePriceBean.id) {
            case "全部":
                event.priceType = ChoosePriceAndBusinessTypeEvent.priceAll;
                break;
            case "50以下":
                event.priceType = ChoosePriceAndBusinessTypeEvent.price1To50;
                break;
            case "100-300":
                event.priceType = ChoosePriceAndBusinessTypeEvent.price100To300;
                break;
            case "50-100":
                event.priceType = ChoosePriceAndBusinessTypeEvent.price50To100;
                break;
            case "300以上":
                event.priceType = ChoosePriceAndBusinessTypeEvent.price300Up;
                break;
            default:
                break;
        }
    }


    /**
     * Same single-selection layout as the price list: 全部 at index 0 starts selected, followed by
     * seven business types.
     */
    private List<ChoosePriceBusinessBean> initBusinessTypeData() {
        dataListBusinessType = new ArrayList<>();
        dataListBusinessType.add(new ChoosePriceBusinessBean("全部", true));
        dataListBusinessType.add(new ChoosePriceBusinessBean("6s店", false));
        dataListBusinessType.add(new ChoosePriceBusinessBean("汽车检查站", false));
        dataListBusinessType.add(new ChoosePriceBusinessBean("4s店", false));
        dataListBusinessType.add(new ChoosePriceBusinessBean("美容店", false));
        dataListBusinessType.add(new ChoosePriceBusinessBean("修理厂", false));
        dataListBusinessType.add(new ChoosePriceBusinessBean("快修店", false));
        dataListBusinessType.add(new ChoosePriceBusinessBean("汽车门店", false));
        return dataListBusinessType;
    }


    /**
     * Maps each business-type id to its event constant; an unmatched id leaves businessType as it
     * was.
     */
    private void mapBusinessType(ChoosePriceBusinessBean data) {
        switch (data.id) {
            case "全部":
                event.businessType = ChoosePriceAndBusinessTypeEvent.businessAll;
                break;
            case "汽车检查站":
                event.businessType = ChoosePriceAndBusinessTypeEvent.businessCheck;
                break;
            case "美容店":
                event.businessType = ChoosePriceAndBusinessTypeEvent.businessBeauty;
                break;
            case "汽车门店":
                event.businessType = ChoosePriceAndBusinessTypeEvent.businessCommunity;
                break;
            case "4s店":
                event.businessType = ChoosePriceAndBusinessTypeEvent.business4s;
                break;
            case "修理厂":
                event.businessType = ChoosePriceAndBusinessTypeEvent.businessNormalMake;
                break;
            case "6s店":
                event.businessType = ChoosePriceAndBusinessTypeEvent.business6s;
                break;
            case "快修店":
                event.businessType = ChoosePriceAndBusinessTypeEvent.businessQuickMake;
                break;
            default:
                break;
        }
    }

    public void showDialog() {
        // The panel opens directly below the anchor view passed to the constructor.
        showAsDropDown(mDownView);
    }

    /**
     * One selectable option; its fields are public and mutable, and the click handlers and Reset
     * change isSelected in place.
     */
    public static class ChoosePriceBusinessBean {

        public ChoosePriceBusinessBean(String text, Boolean isSelected) {
            // id and text start equal, and the mapping switches and Reset compare against id.
            id = text;
            this.text = text;
            this.isSelected = isSelected;
        }

        public String text;
        public Boolean isSelected;
        public String id;
    }

}
