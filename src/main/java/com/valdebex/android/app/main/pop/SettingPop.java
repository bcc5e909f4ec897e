/*
 * Prompts the user to open the app's system settings when notifications are disabled, at most once
 * a week. show returns early if notifications are on or the cached "1" flag under TAG is present.
 * Any dismissal, from the backdrop or the open button, writes that flag with a seven-day lifetime.
 */
package com.valdebex.android.app.main.pop;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.AppUtils;

public class SettingPop extends PopupWindow {

    private static final String TAG=SettingPop.class.getName();

    private Activity activity;


    public SettingPop(Activity activity, LayoutInflater layoutInflater) {
        super(layoutInflater.inflate(R.layout.pop_setting,null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        this.activity = activity;
    }

    public void show() {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }

        DiskCache diskCache=DiskCache.getInstance(activity);
        String flag=diskCache.get(TAG);
        if ("1".equals(flag)){
            return;
        }

        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        getContentView().setOnClickListener((view)->{
            dismiss();
        });

        // Opens the app details settings screen and closes the prompt, which also triggers the
        // dismiss listener below.
        getContentView().findViewById(R.id.open_btn).setOnClickListener((View view)->{
            AppUtils.getAppDetailsSettings(activity);
            dismiss();
        });

        setOnDismissListener(()->{
            // 1000*60*60*24*7 is 604,800,000 ms, within int range, and flush persists it at once.
            diskCache.put(TAG,"1",1000 * 60 * 60 * 24 * 7);
            diskCache.flush();
        });

    }

    public static SettingPop newInstance(Activity activity){
        LayoutInflater layoutInflater= (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new SettingPop(activity,layoutInflater);
    }
}
