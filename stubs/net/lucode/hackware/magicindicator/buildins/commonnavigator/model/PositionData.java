// Stand-in for MagicIndicator's PositionData: horizontal bounds of a title in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mRight;
}
