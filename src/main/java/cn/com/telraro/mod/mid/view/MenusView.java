package cn.com.telraro.mod.mid.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.RspHomeBanners;

import java.util.List;

public class MenusView extends HorizontalScrollView {
    
    
    public MenusView(Context context) {
        super(context);
    }
    
    public  MenusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    
    public MenusView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
    
    /**
     * Null or empty lists add nothing. Each menu is inflated and added in list order.
     */
    public void refresh(List<RspHomeBanners.Menu> menus) {
        if(menus != null && 0 != menus.size()) {
            for(RspHomeBanners.Menu menu : menus) {
                addMenuView(menu);
            }
        }
    }
    
    public void addMenuView(RspHomeBanners.Menu menu) {
        // A null root means the layout_* attributes on the item layout's root are not applied; the
        // item gets the row's default layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_item_view, null, false);
        ImageView iconView = view.findViewById(R.id.menu_item_icon_view);
        TextView txtView = view.findViewById(R.id.menu_item_txt_view);
        
        // The picture URL is passed to DKGlide unchecked, including null or empty values.
        DKGlide.with(getContext()).load(menu.picUrl).into(iconView);
        
        // A null or empty name leaves the layout's default text in place.
        if(!TextUtils.isEmpty(menu.name)) txtView.setText(menu.name);
        
        // A scroll view holds one child, so the menus go side by side in a row inside it.
        if(getChildCount() == 0) addView(new LinearLayout(getContext()));
        ((LinearLayout) getChildAt(0)).addView(view);
    }
    
}
