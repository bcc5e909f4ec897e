/*
 * A RadioGroup of page-indicator dots, one RadioButton per page, whose ids equal their positions.
 * The checked dot marks the current page, and its position is stored in mCheckedPosition.
 */
package com.valdebex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valdebex.android.R;

public class PageCursorView extends RadioGroup {

    public PageCursorView(Context context) {
        super(context);
    }

    public PageCursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Button drawable for dots built by later initView calls; changing it does not restyle
     * existing dots.
     */
    private int mDrawableResource = R.drawable.banner_cursor_selector;

    /**
     * -1 means there are no dots.
     */
    private int mCheckedPosition = -1;

    public void initView(int count) {
        // A count of 0 or less clears the dots and resets the position, with nothing checked.
        if (count > 0) {
            initView(count, 0);
        } else {
            removeAllViews();
            mCheckedPosition = -1;
        }
    }

    public void initView(int count, int checkPosition) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            // Ids 0..count−1 match child indexes, so the RadioGroup's checked id equals the
            // position.
            radioButton.setId(i);
            radioButton.setPadding(10, 0, 10, 0);
            radioButton.setButtonDrawable(mDrawableResource);
            addView(radioButton);
        }

        // checkPosition must be in 0..count−1.
        setCheckedPosition(checkPosition);
    }

    public void setCheckedPosition(int checkedPosition){
        mCheckedPosition = checkedPosition;
        ((RadioButton)getChildAt(checkedPosition)).setChecked(true);
    }

    public void setDrawableResource(int mDrawableResource) {
        this.mDrawableResource = mDrawableResource;
    }

    public int getCheckedPosition() {
        return mCheckedPosition;
    }
}
