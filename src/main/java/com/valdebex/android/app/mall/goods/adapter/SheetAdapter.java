/*
 * Builds each parameter row in code rather than from a layout: a horizontal LinearLayout holding a
 * fixed-width grey title cell and a content cell that fills the remaining width.
 * onCreateViewHolder makes the views and keeps both text views in the holder, so onBindViewHolder
 * only sets the texts and the stripe colour for the position.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.repository.model.GoodsDetailResults;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.List;

/**
 * 规格参数表: one row per property, its title in a grey column on the left and its content on the
 * right; rows alternate their background.
 */
public class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.ViewHolder> {
    /**
     * May be null; getItemCount treats null as an empty table.
     */
    private final List<GoodsDetailResults.Property> properties;
    private final Context context;

    public SheetAdapter(List<GoodsDetailResults.Property> properties, Context context) {
        this.properties = properties;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 10dp of padding, converted to pixels once, is used on all four sides of both cells.
        int padding = SizeUtils.dp2px(10);
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(13);
        title.setTextColor(Color.parseColor("#999999"));
        title.setBackgroundColor(Color.parseColor("#f5f5f5"));
        title.setPadding(padding, padding, padding, padding);
        // The title column is 90dp wide and matches the row height, so its grey background runs
        // the full height even when the content wraps onto several lines.
        row.addView(title, new LinearLayout.LayoutParams(SizeUtils.dp2px(90), ViewGroup.LayoutParams.MATCH_PARENT));
        TextView content = new TextView(context);
        content.setTextSize(13);
        content.setTextColor(Color.parseColor("#333333"));
        content.setPadding(padding, padding, padding, padding);
        // Width 0 with weight 1 gives the content all the space left after the title column.
        row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ViewHolder(row, title, content);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsDetailResults.Property property = properties.get(position);
        holder.title.setText(property.title);
        holder.content.setText(property.content);
        // Set on every bind because holders are recycled; even positions are white and odd ones
        // light grey, e.g. position 3 gets the grey.
        holder.itemView.setBackgroundColor(position % 2 == 0 ? Color.WHITE : Color.parseColor("#fafafa"));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return properties == null ? 0 : properties.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        ViewHolder(LinearLayout row, TextView title, TextView content) {
            super(row);
            this.title = title;
            this.content = content;
        }
    }
}
