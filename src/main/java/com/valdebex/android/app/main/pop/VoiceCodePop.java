/*
 * Confirms sending a voice code, but enforces a 60-second wait after the last success recorded
 * with setLastSuccessDate. That time is persisted in SharedPref and read back in the constructor,
 * so the wait carries over to a new popup instance. show picks the normal or countdown view. The
 * countdown ticks once a second and switches to the normal view at zero, and dismissing disposes
 * the tick stream.
 */
package com.valdebex.android.app.main.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VoiceCodePop extends PopupWindow{

    private final String SHAREDPREF_LASTDATA="sharedpref_lastdata";

    private XActivity activity;
    private Disposable disposable;
    private long lastSuccessDate;
    private View voicecode_content;
    private TextView voicecode_alert;
    private TextView voicecode_ok;
    private View.OnClickListener onClickListener;

    public VoiceCodePop(XActivity activity, View.OnClickListener onClickListener, LayoutInflater layoutInflater) {
        super(layoutInflater.inflate(R.layout.pop_voicecode,null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        this.activity = activity;
        this.onClickListener=onClickListener;
        // Defaults to 0 when nothing was saved, which makes the interval in show far above a
        // minute.
        lastSuccessDate= SharedPref.getInstance(activity).getLong(SHAREDPREF_LASTDATA,0);

        voicecode_content=getContentView().findViewById(R.id.voicecode_content);
        voicecode_alert=getContentView().findViewById(R.id.voicecode_alert);
        voicecode_ok=getContentView().findViewById(R.id.voicecode_ok);
        getContentView().findViewById(R.id.voicecode_cancel).setOnClickListener((View view)->{
            dismiss();
        });

        setOnDismissListener(()->{

            if (disposable!=null){
                disposable.dispose();
            }

        });
    }

    /**
     * Stored in SharedPref as well as the field, so instances built later start from this time.
     */
    public void setLastSuccessDate(long lastSuccessDate) {
        SharedPref.getInstance(activity).putLong(SHAREDPREF_LASTDATA,lastSuccessDate);
        this.lastSuccessDate = lastSuccessDate;
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);

        long interval = System.currentTimeMillis() - lastSuccessDate;

        // With 12,500 ms elapsed, 12,500/1000 is 12 and the countdown starts at 48 seconds. At
        // 60,000 ms or more the normal view shows.
        if (interval < 1000 * 60) {
            showCountDownUI(60-interval/1000);
        } else {
            showNormalUI();

        }

    }

    private void showNormalUI() {
        voicecode_content.setVisibility(View.VISIBLE);
        voicecode_alert.setVisibility(View.GONE);

        voicecode_ok.setText("确认发送");

        // Dismisses first, then hands the click to the caller's listener.
        getContentView().findViewById(R.id.voicecode_ok).setOnClickListener((View view)->{
            dismiss();
            if (onClickListener!=null){
                onClickListener.onClick(view);
            }
        });
    }

    private void showCountDownUI(long interval) {
        voicecode_content.setVisibility(View.GONE);
        voicecode_alert.setVisibility(View.VISIBLE);

        voicecode_ok.setText("我知道了");

        getContentView().findViewById(R.id.voicecode_ok).setOnClickListener((View view)->{
            dismiss();
        });

        // Ticks 0,1,2... map to interval, interval-1, and so on. take(interval + 1) stops after
        // the value 0, so for 48 the values run 48 down to 0, and 0 swaps in the normal view and
        // its send listener.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .map((aLong)->{
                    return interval - aLong;
                })
                .take(interval + 1)
                .subscribe((aLong)->{

                    if (aLong <= 0) {
                        showNormalUI();
                    } else {
                        voicecode_alert.setText(activity.getString(R.string.voicecode_alert, aLong));
                    }

                });
    }



    public static VoiceCodePop newInstance(XActivity activity, View.OnClickListener onOkClick){
        LayoutInflater layoutInflater= (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new VoiceCodePop(activity,onOkClick,layoutInflater);
    }
}
