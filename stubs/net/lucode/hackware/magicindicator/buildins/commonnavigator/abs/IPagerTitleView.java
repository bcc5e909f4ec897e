// Stand-in for MagicIndicator's IPagerTitleView: a title told how far it is entered or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** enterPercent 1 means fully selected. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** leavePercent 1 means fully deselected. */
    void onLeave(int index, int totalCount, float leavePercent);
}
