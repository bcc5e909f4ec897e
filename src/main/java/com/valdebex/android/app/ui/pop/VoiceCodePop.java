/*
 * Full-screen confirmation popup for sending a voice code, with a one-minute cool-down after the
 * last successful send. The caller records a success through setLastSuccessDate, which persists
 * the time in SharedPref so that new instances also see it. show() compares that time with the
 * clock. It then picks either the normal view, whose OK button dismisses the popup and then
 * forwards the click to the supplied listener, or a countdown view that ticks each second and
 * switches back to the normal view when it reaches zero. Dismissing the popup disposes the
 * countdown subscription.
 */
package com.valdebex.android.app.ui.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VoiceCodePop extends PopupWindow {
    private XActivity activity;
    private View.OnClickListener onClickListener;
    /**
     * This is the preference key for the last success time. Its default of 0 makes the first
     * show() pick the normal view, since the elapsed time far exceeds a minute.
     */
    private final String SHAREDPREF_LASTDATA = "sharedpref_lastdata";
    private long lastSuccessDate;

    private Disposable disposable;

    private View voicecode_content;
    private TextView voicecode_alert;
    private TextView voicecode_ok;

    public VoiceCodePop(XActivity activity,View.OnClickListener onOkClick, LayoutInflater inflater) {
        super(inflater.inflate(R.layout.pop_voicecode,null),
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight(),
                true);

        this.activity = activity;
        this.onClickListener = onOkClick;
        // The value is read once here, and afterwards it changes only through setLastSuccessDate.
        lastSuccessDate = SharedPref.getInstance(activity).getLong(SHAREDPREF_LASTDATA,0);

        voicecode_content = getContentView().findViewById(R.id.voicecode_content);
        voicecode_alert = (TextView) getContentView().findViewById(R.id.voicecode_alert);
        voicecode_ok = (TextView) getContentView().findViewById(R.id.voicecode_ok);

        getContentView().findViewById(R.id.voicecode_cancel).setOnClickListener((v) -> dismiss());

        // Disposing here stops the ticks from updating the views after the popup has closed.
        setOnDismissListener(() -> {
            if(disposable != null)
                disposable.dispose();
        });
    }

    /**
     * Both the stored preference and the field are updated, so this instance and later ones agree.
     */
    public void setLastSuccessDate(long lastSuccessDate) {
        SharedPref.getInstance(activity).putLong(SHAREDPREF_LASTDATA,lastSuccessDate);
        this.lastSuccessDate = lastSuccessDate;
    }

    public void show(){
        showAtLocation(activity.getWindow().getDecorView(),Gravity.CENTER,0,0);

        // Within a minute of the last successful send, show the remaining seconds
        long subDate = System.currentTimeMillis() - lastSuccessDate;
        // For example, a send 15,500 ms ago is under 60,000, so the countdown starts at 60 - 15 =
        // 45, because the division truncates.
        if(subDate < 60 * 1000L){
            showCountDownUI(60 - subDate / 1000);
        }else{
            showNormalUI();
        }
    }

    private void showNormalUI(){
        voicecode_content.setVisibility(View.VISIBLE);
        voicecode_alert.setVisibility(View.GONE);
        voicecode_ok.setText("确认发送");
        // The OK listener is set again each time, which replaces the dismiss-only listener used
        // during the countdown.
        getContentView().findViewById(R.id.voicecode_ok).setOnClickListener((v) -> {
            dismiss();
            if(onClickListener != null){
                onClickListener.onClick(v);
            }
        });
    }

    private void showCountDownUI(long subDate){
        voicecode_content.setVisibility(View.GONE);
        voicecode_alert.setVisibility(View.VISIBLE);
        voicecode_ok.setText("我知道了");
        getContentView().findViewById(R.id.voicecode_ok).setOnClickListener((v) -> dismiss());

        // interval emits 0, 1, 2, and so on, and the map turns these into subDate, subDate-1, and
        // so on. take(subDate+1) ends the stream right after 0 is emitted; for 45, that is 46
        // emissions.
        disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .map(aLong -> subDate - aLong)
                .take(subDate+1)
                .subscribe((aLong) ->  {
                    // At zero the open popup switches to the normal view, so the user can send
                    // without reopening it.
                    if(aLong <= 0){
                        showNormalUI();
                    }else{
                        // The alert string is formatted with the remaining seconds.
                        voicecode_alert.setText(activity.getString(R.string.voicecode_alert,aLong));
                    }
                });
    }

    public static VoiceCodePop newInstance(XActivity activity,View.OnClickListener onOkClick) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new VoiceCodePop(activity,onOkClick,layoutInflater);
    }
}
