/*
 * Shows sorted quick-index beans in a ListView, each row built in code by ViewHolder and reused
 * through the view's tag. getView compares the first pinyin character of a row with the one above
 * to decide whether its letter header shows. Headers therefore appear once per group only when
 * equal letters sit next to each other.
 */
package cn.com.dk.lib.quickindex.demo;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.quickindex.bean.QuickIndexBaseBean;

import java.util.ArrayList;

/**
 * List adapter of the quick-index demo: each row shows the name, under a letter header when its
 * first pinyin letter differs from the row before. The list must already be sorted.
 */
public class QuicIndex_Adapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<QuickIndexBaseBean> mPersons;

    public QuicIndex_Adapter(Context context, ArrayList<QuickIndexBaseBean> persons) {
        this.mContext = context;
        // A null list becomes an empty one; a given list is held, not copied, so later changes to
        // it show once the adapter is notified.
        this.mPersons = persons == null ? new ArrayList<QuickIndexBaseBean>() : persons;
    }

    @Override
    public int getCount() {
        return mPersons.size();
    }

    @Override
    public QuickIndexBaseBean getItem(int position) {
        return mPersons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries the holder set as its tag when it was made, so its text views
        // need no lookup.
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QuickIndexBaseBean person = mPersons.get(position);
        // toPinyin always yields at least one character, a letter A-Z or '#', so taking the first
        // one cannot throw.
        String letter = person.getPinyin().substring(0, 1);
        // Example: rows with pinyin "ZHANG", "ZHAO", "#123" show headers Z, none, #.
        boolean newGroup = position == 0
                || !letter.equals(mPersons.get(position - 1).getPinyin().substring(0, 1));
        // Visibility is set both ways on every call, as a reused row may come from a position in
        // the other state.
        holder.letter.setVisibility(newGroup ? View.VISIBLE : View.GONE);
        holder.letter.setText(letter);
        holder.name.setText(person.getName());
        return convertView;
    }

    /** The row is built in code: a grey letter header over the name. */
    private static class ViewHolder {
        final LinearLayout root;
        final TextView letter;
        final TextView name;

        ViewHolder(Context context) {
            // 10 dp in pixels; the header gets half of it above and below, the name all of it.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            letter = new TextView(context);
            letter.setBackgroundColor(Color.LTGRAY);
            letter.setPadding(pad, pad / 2, pad, pad / 2);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            name = new TextView(context);
            name.setPadding(pad, pad, pad, pad);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            root.addView(letter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
