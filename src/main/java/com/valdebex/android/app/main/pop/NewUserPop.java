/*
 * Shows a one-time popup to a logged-in user when the SHOW_REGISTER preference is true. show
 * clears that flag before scheduling display, so a second call finds isShow false. The popup
 * appears half a second later over MainActivity.currentContext's window, which may differ from the
 * activity passed to newInstance.
 */
package com.valdebex.android.app.main.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.App;
import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.databinding.PopNewUserBinding;
import com.valdebex.android.kit.nanoModel.User;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 新用户
 */
public class NewUserPop extends BasePopupWindow<PopNewUserBinding, View.OnClickListener> {

    public static final String SHOW_REGISTER="SHOW_REGISTER";

    public NewUserPop(Activity activity, LayoutInflater layoutInflater, View.OnClickListener onClickListener) {
        super(activity, layoutInflater, R.layout.pop_new_user,onClickListener);
    }

    public static NewUserPop newInstance(Activity activity){
        LayoutInflater layoutInflater= (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The button handler forwards a click to the clicked view's parent, firing whatever
        // listener that parent has, then opens MainActivity on its MY section.
        return new NewUserPop(activity,layoutInflater,(view) ->{
           ((View)view.getParent()).performClick();
            MainActivity.launch(activity,MainActivity.MY);
        });
    }

    @Override
    public void show() {
        if (isShow()){
            SharedPref.getInstance(App.getContext()).putBoolean(SHOW_REGISTER,false);

            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe((data)->{
                        showAtLocation(MainActivity.currentContext.getWindow().getDecorView(), Gravity.CENTER,0,0);
                        // Tapping the dimmed backdrop closes the popup.
                        getContentView().setOnClickListener((view)->{
                            dismiss();
                        });
                        getContentView().setBackgroundColor(Color.parseColor("#80000000"));

                    },(error)->{

                    });

        }
    }

    public static boolean isShow(){
        // The flag defaults to false, so the popup only appears after other code stores true. A
        // null User.read() also blocks it.
        return User.read()!=null&&SharedPref.getInstance(App.getContext()).getBoolean(SHOW_REGISTER,false);
    }

}
