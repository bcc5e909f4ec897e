/*
 * Goods video player that records a statistics event each time playback is started, otherwise
 * acting as its parent.
 */
package com.valdebex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.valdebex.android.kit.EventStatisticsKit;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The goods video player; each start is counted as the goods detail "视频播放" event.
 */
public class MyJCVideoPlayerStandard extends JCVideoPlayerStandard {

    public MyJCVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // Sent after the parent's start has run, once per call, so a replay counts again.
        EventStatisticsKit.onEvent(getContext(), EventStatisticsKit.EVENTID_GOODSDETAIL, EventStatisticsKit.LABEL_GOODSDETAIL_VIDEO);
    }
}
