// Stand-in for XRecyclerView's RecyclerAdapter: a list-backed adapter with an item callback.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected Context context;
    protected List<T> data = new ArrayList<>();
    private RecyclerItemCallback recItemClick;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the items with a copy of the given list (null clears). */
    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        int start = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    protected int getColor(int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    public List<T> getDataSource() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Callers may name the holder type less or more exactly than F; the adapter passes its own holders. */
    public void setRecItemClick(RecyclerItemCallback<T, ?> recItemClick) {
        this.recItemClick = recItemClick;
    }

    @SuppressWarnings("unchecked")
    public RecyclerItemCallback<T, F> getRecItemClick() {
        return recItemClick;
    }
}
