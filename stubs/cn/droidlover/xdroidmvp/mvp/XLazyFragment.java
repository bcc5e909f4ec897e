// Stand-in for XDroidMvp's XLazyFragment: like XFragment, but initData waits until the page is first visible.
package cn.droidlover.xdroidmvp.mvp;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

public abstract class XLazyFragment<P extends IPresent, B extends ViewDataBinding> extends XFragment<P, B> {
    private boolean viewReady;
    private boolean loaded;
    private Bundle savedState;

    @Override
    void onViewReady(Bundle savedInstanceState) {
        viewReady = true;
        savedState = savedInstanceState;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        loaded = false;
    }

    /** Runs on each resume after the first load while the page is visible. */
    protected void onResumeLazy() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded && getUserVisibleHint()) onResumeLazy();
    }

    private void lazyLoad() {
        if (viewReady && !loaded && getUserVisibleHint()) {
            loaded = true;
            initData(savedState);
        }
    }
}
