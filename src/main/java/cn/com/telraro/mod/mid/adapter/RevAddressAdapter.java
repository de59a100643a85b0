/*
 * Lists saved addresses with a checkbox, an edit button and a partly hidden phone number. The edit
 * button opens EditAddressActivity with the row's AddressInfo as a Serializable extra. Tapping a
 * box into the checked state reports the row index, after 50 ms, to the listener given to the
 * constructor. Rows are recycled, and refreshViews rebinds mIndex so that the listeners act on the
 * current address.
 */
package cn.com.telraro.mod.mid.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.activity.EditAddressActivity;
import cn.com.telraro.mod.mid.api.bean.AddressInfo;

import java.io.Serializable;
import java.util.List;

public class RevAddressAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private List<AddressInfo> mList;
    /**
     * This may be null; it is checked before each call.
     */
    private CurOnCheckedChangeListener mCurOnCheckedChangeListener;

    public RevAddressAdapter(Context context, List<AddressInfo> list, CurOnCheckedChangeListener l) {
        mContext = context;
        mList = list;
        mCurOnCheckedChangeListener = l;
        this.inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public AddressInfo getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return initItemViews(convertView, position);
    }

    private View initItemViews(View convertView, int index) {
        View resultView = null;
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder(mContext);
            resultView = inflater.inflate(R.layout.revaddress_item_view, null);
            vh.initView(resultView);
            resultView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
            resultView = convertView;
        }

        vh.refreshViews(index);

        return resultView;
    }

    public final class ViewHolder {
        /**
         * This is the position last bound, read by the edit and checkbox handlers when they run.
         */
        private int             mIndex;
        private Context mContext;
        private TextView        addressView;
        private ImageButton editView;
        private TextView        defaultView;
        private TextView        phoneView;
        private TextView        nameView;
        private CheckBox        cboxView;

        public ViewHolder(Context context) {
            mContext = context;
        }

        public void initView(View convertViews) {
            addressView = convertViews.findViewById(R.id.revaddress_item_address_view);
            editView = convertViews.findViewById(R.id.revaddress_item_edit_view);
            editView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EditAddressActivity.class);
                    // The extra key is this literal string, and the receiver must use the same
                    // string. The cast needs AddressInfo to be Serializable.
                    intent.putExtra("DKIntentFactory.EXTRANS_KEY1",  (Serializable) mList.get(mIndex));
                    mContext.startActivity(intent);
                }
            });
            defaultView = convertViews.findViewById(R.id.revaddress_item_default_view);
            phoneView = convertViews.findViewById(R.id.revaddress_item_number_view);
            nameView = convertViews.findViewById(R.id.revaddress_item_name_view);
            cboxView = convertViews.findViewById(R.id.revaddress_item_cb_view);
            // A click listener is used instead of a check-change listener, so the setChecked in
            // refreshViews never reaches the callback; only user taps do.
            cboxView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CheckBox toggles before it runs its click listener, so this reads the state
                    // after the tap. Tapping to uncheck reports nothing.
                    if(cboxView.isChecked()){
                        // mIndex is read when the runnable runs, 50 ms later. If the row is
                        // rebound in that window, the newly bound index is reported.
                        cboxView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(mCurOnCheckedChangeListener != null){
                                    mCurOnCheckedChangeListener.onCheckedChanged(mIndex);
                                }
                            }
                        },50);
                    }
                }
            });
        }

        public void refreshViews(int index) {
            mIndex = index;
            AddressInfo bean = mList.get(index);

            // 11 位手机号中间四位打码
            String tempNumber = bean.phone;
            // For example, 12345678901 becomes 123****8901. Numbers of any other length, or empty,
            // are shown as they are.
            if (!TextUtils.isEmpty(bean.phone) && 11 == bean.phone.length()) {
                tempNumber = bean.phone.substring(0, 3) + "****" + bean.phone.substring(7);
            }

            // Only detail is checked. When detail is present, a null province, city or district is
            // concatenated as the text null.
            addressView.setText(TextUtils.isEmpty(bean.detail) ? "" : bean.province + bean.city + bean.district + bean.detail);
            nameView.setText(!TextUtils.isEmpty(bean.realName) ? bean.realName : "");
            // The default badge shows only when isDefault equals 1.
            defaultView.setVisibility(1 == bean.isDefault ? View.VISIBLE : View.GONE);
            phoneView.setText(tempNumber);
            cboxView.setChecked(bean.isSel);
        }
    }

    /**
     * Receives the adapter position of a row whose box the user has just checked.
     */
    public interface CurOnCheckedChangeListener {
        void onCheckedChanged(int index);
    }

}
