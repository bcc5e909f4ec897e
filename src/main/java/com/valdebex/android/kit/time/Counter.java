/*
 * Refreshes countdown labels inside one ViewGroup. fire() starts a 500 ms timer; on each tick
 * every child carrying a TimeCalculate under timeTag and a TextView under tvTag gets that TextView
 * rewritten from the calculator's current TimeVal. The caller keeps the returned Disposable to
 * stop the timer.
 */
package com.valdebex.android.kit.time;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.R;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import lombok.Builder;

public class Counter {

    /**
     * Ready-made label texts a caller can pass as notePrefix.
     */
    public static final String PREFIX = "剩余时间";
    public static final String PREFIX_1 = "距截团：";

    private final LifecycleTransformer lifecycleTransformer;
    private final ViewGroup viewGroup;
    private final String notePrefix;

    @Builder
    Counter(LifecycleTransformer lifecycleTransformer, ViewGroup viewGroup, String notePrefix) {
        this.lifecycleTransformer = lifecycleTransformer;
        this.viewGroup = viewGroup;
        this.notePrefix = notePrefix;
    }

    /**
     * 触发监听
     */
    public Disposable fire() {
        // Ticks every 500 ms; with a lifecycleTransformer the io-to-main scheduling is bound to
        // it, otherwise only the schedulers are applied.
        return Observable.interval(500, TimeUnit.MILLISECONDS)
            .compose(lifecycleTransformer != null ? RxSchedulers.io_main(lifecycleTransformer) : RxSchedulers.io_main())
            .subscribe(v -> {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View view = viewGroup.getChildAt(i);
                    Object timeTag = view.getTag(R.id.timeTag);
                    Object tvTag = view.getTag(R.id.tvTag);

                    Log.d("time_view_size", timeTag + "-" + tvTag);
                    // Children missing either tag are skipped, so the group can mix countdown rows
                    // with other views.
                    if (timeTag == null || !(timeTag instanceof TimeCalculate)
                        || tvTag == null || !(tvTag instanceof TextView)) {
                        continue;
                    }

                    TimeCalculate t = (TimeCalculate) timeTag;
                    TimeCalculate.TimeVal timeVal = t.getTimes();

                    // Null means the end time has passed, so the label keeps its last text;
                    // otherwise prefix "x" with 1 h 5 min 9 s left shows "x 01:05:09".
                    if (timeVal == null) continue;
                    ((TextView) tvTag).setText(notePrefix + " " + timeVal.totalHour + ":" + timeVal.minus + ":" + timeVal.seconds);
                }
            });
    }

}
