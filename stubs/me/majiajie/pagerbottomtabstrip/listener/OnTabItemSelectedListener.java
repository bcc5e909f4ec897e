// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener: hears tab selections.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    /** Asked before a selection; false keeps the current tab. */
    boolean canSelect(int index, int old);

    void onRepeat(int index);
}
