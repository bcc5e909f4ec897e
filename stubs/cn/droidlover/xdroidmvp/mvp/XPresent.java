// Stand-in for XDroidMvp's XPresent: keeps the view it is attached to.
package cn.droidlover.xdroidmvp.mvp;

public class XPresent<V extends IView> implements IPresent<V> {
    private V v;

    @Override
    public void attachV(V view) {
        v = view;
    }

    @Override
    public void detachV() {
        v = null;
    }

    protected V getV() {
        if (v == null) throw new IllegalStateException("v can not be null");
        return v;
    }
}
