// Stand-in for XDroidMvp's IView: what a screen offers the framework and its presenter.
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.view.View;

public interface IView<P> {
    void bindUI(View rootView);

    void initData(Bundle savedInstanceState);

    int getLayoutId();

    int getOptionsMenuId();

    P newP();
}
