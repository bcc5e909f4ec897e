// Stand-in for ConvenientBanner's Holder: creates and fills the view of one banner page.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context, int position);

    void UpdateUI(Context context, int position, T data);
}
