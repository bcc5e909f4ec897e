/*
 * Full-screen popup that offers to open the app's settings page when notifications are turned off
 * for the app. show() returns early if notifications are enabled or if a disk-cached flag stored
 * under the class name holds "1". Otherwise it centres the popup over the activity's decor view
 * and wires its click handlers. Any dismissal after that writes the flag, which keeps later show()
 * calls silent until the flag expires.
 */
package com.valdebex.android.app.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.ScreenUtils;

public class SettingPop extends PopupWindow{
    private Activity activity;
    private static final String TAG = SettingPop.class.getName();

    public SettingPop(Activity activity, LayoutInflater inflater) {
        // Sized to the full screen and focusable, so taps outside the dialog card land on the
        // content view.
        super(inflater.inflate(R.layout.pop_setting,null),
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight(),
                true);
        this.activity = activity;
    }

    public void show(){
        if(NotificationManagerCompat.from(activity).areNotificationsEnabled()){
            return;
        }

        DiskCache diskCache = DiskCache.getInstance(activity);
        String data = diskCache.get(TAG);
        if("1".equals(data))
            return;

        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);

        // Tapping anywhere on the background closes the popup, and that close also sets the flag.
        getContentView().setOnClickListener(v -> dismiss());
        getContentView().findViewById(R.id.open_btn).setOnClickListener(v -> {
            AppUtils.getAppDetailsSettings(activity);
            dismiss();
        });
        // Remember the dismissal for seven days
        setOnDismissListener(() -> {
            // The expiry is given in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
            diskCache.put(TAG,"1", 7 * 24 * 60 * 60 * 1000L);
            diskCache.flush();
        });
    }

    public static SettingPop newInstance(Activity activity) {
        // The factory obtains the inflater from the activity's system services.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new SettingPop(activity,layoutInflater);
    }
}
