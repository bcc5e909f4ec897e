/*
 * Supplies a grid of fixed-height text cells from a list of key models; each cell shows the
 * model's value, except type 3 keys, which get a fixed label, and each position doubles as its
 * item id.
 */
package com.valdebex.android.widget.paypass;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The keys of VirtualKeyboardView's grid, one text cell each; delete shows a word.
 */
public class KeyBoardAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held as passed in, and getValueList hands out this same list, so edits to it change what
     * getCount and getView read.
     */
    private final List<KeyBoardModel> valueList;

    public KeyBoardAdapter(Context context, List<KeyBoardModel> valueList) {
        this.context = context;
        this.valueList = valueList;
    }

    public List<KeyBoardModel> getValueList() {
        return valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell only when it is a TextView; any other view is replaced by a new
        // one.
        TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        KeyBoardModel model = valueList.get(position);
        key.setText(model.getType() == 3 ? "删除" : model.getValue());
        key.setGravity(Gravity.CENTER);
        key.setTextSize(22);
        // Height is 54 dp turned into pixels by display density, e.g. 162 px at density 3.0; the
        // width fills the column.
        key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (54 * context.getResources().getDisplayMetrics().density)));
        return key;
    }
}
