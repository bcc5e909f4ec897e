// Stand-in for PagerBottomTabStrip's NavigationController: selects tabs and sets their badges.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final CustomItemLayout itemLayout;

    NavigationController(CustomItemLayout itemLayout) {
        this.itemLayout = itemLayout;
    }

    public CustomItemLayout getmItemController() {
        return itemLayout;
    }

    public void setSelect(int index) {
        itemLayout.setSelect(index);
    }

    public int getSelected() {
        return itemLayout.getSelected();
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        itemLayout.addTabItemSelectedListener(listener);
    }

    public void setMessageNumber(int index, int number) {
        itemLayout.getItem().get(index).setMessageNumber(number);
    }

    public void setHasMessage(int index, boolean hasMessage) {
        itemLayout.getItem().get(index).setHasMessage(hasMessage);
    }
}
