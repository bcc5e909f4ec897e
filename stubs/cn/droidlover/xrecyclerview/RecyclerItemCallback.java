// Stand-in for XRecyclerView's RecyclerItemCallback: item clicks reported by an adapter.
package cn.droidlover.xrecyclerview;

public interface RecyclerItemCallback<T, F> {
    void onItemClick(int position, T model, int tag, F holder);

    default void onItemLongClick(int position, T model, int tag, F holder) {
    }
}
