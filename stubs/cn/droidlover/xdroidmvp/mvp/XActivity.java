// Stand-in for XDroidMvp's XActivity: binds the layout, owns the presenter, forwards to a VDelegate.
package cn.droidlover.xdroidmvp.mvp;

import android.content.Intent;
import android.graphics.Color;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class XActivity<P extends IPresent, B extends ViewDataBinding> extends RxAppCompatActivity implements IView<P> {
    /** The activity created or resumed last. */
    public static XActivity currentContext;

    protected XActivity context;
    protected B mViewBinding;
    private P p;
    private VDelegate vDelegate;
    private RxPermissions rxPermissions;
    private int statusBarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        currentContext = this;
        if (getLayoutId() > 0) {
            mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());
            bindUI(null);
        }
        setStatusBar();
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        KnifeKit.bind(this);
    }

    /** Screens that colour their status bar do it here, after the content view is set. */
    public void setStatusBar() {
    }

    /** The status bar colour, darkened by alpha (0: as given); the toolbar can match it. */
    public void setStatusBarColor(int color, int alpha) {
        float f = 1 - alpha / 255f;
        statusBarColor = Color.rgb((int) (Color.red(color) * f), (int) (Color.green(color) * f), (int) (Color.blue(color) * f));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(statusBarColor);
    }

    /** True lays the content under a transparent status bar; false brings back the colour. */
    public void setTransparentStatusBarFromColor(boolean transparent) {
        View decor = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(transparent ? decor.getSystemUiVisibility() | flags : decor.getSystemUiVisibility() & ~flags);
        getWindow().setStatusBarColor(transparent ? Color.TRANSPARENT : statusBarColor);
    }

    public int getToolbarBgColor() {
        return statusBarColor;
    }

    protected P getP() {
        if (p == null) {
            p = newP();
            if (p != null) p.attachV(this);
        }
        return p;
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getOptionsMenuId() > 0) getMenuInflater().inflate(getOptionsMenuId(), menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void setvDelegate(VDelegate vDelegate) {
        this.vDelegate = vDelegate;
    }

    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) rxPermissions = new RxPermissions(this);
        return rxPermissions;
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentContext = this;
        if (vDelegate != null) vDelegate.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vDelegate != null) vDelegate.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (vDelegate != null) vDelegate.onResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p != null) p.detachV();
        if (vDelegate != null) vDelegate.destory();
        p = null;
        vDelegate = null;
    }
}
