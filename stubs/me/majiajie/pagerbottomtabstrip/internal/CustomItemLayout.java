// Stand-in for PagerBottomTabStrip's CustomItemLayout: lays the tabs out in equal widths and
// switches the checked one on click.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class CustomItemLayout extends LinearLayout {
    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public CustomItemLayout(Context context, List<BaseTabItem> tabItems) {
        super(context);
        setOrientation(HORIZONTAL);
        items.addAll(tabItems);
        for (int i = 0; i < items.size(); i++) {
            BaseTabItem item = items.get(i);
            item.setChecked(false);
            final int index = i;
            item.setOnClickListener(v -> setSelect(index));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (!items.isEmpty()) {
            selected = 0;
            items.get(0).setChecked(true);
        }
    }

    public List<BaseTabItem> getItem() {
        return items;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) return;
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener l : listeners) l.onRepeat(index);
            return;
        }
        for (OnTabItemSelectedListener l : listeners) {
            if (!l.canSelect(index, old)) return;
        }
        selected = index;
        if (old >= 0) items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        for (OnTabItemSelectedListener l : listeners) l.onSelected(index, old);
    }

    public int getSelected() {
        return selected;
    }
}
