// Stand-in for XRecyclerView's SwipeRefreshLayout: the support SwipeRefreshLayout under the library's name.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
