/*
 * A FrameLayout that plays one audio url through the shared RxAudioPlayer, with a play/pause
 * button, elapsed and total time texts, and a seek bar. init() stores the url and wires up the
 * button. On an LTE network a tap may first ask for confirmation; then play() either prepares this
 * url or toggles pause and resume. Once the player is prepared, initView() records the
 * MediaPlayer, fills in the times and the seek bar, and starts a 100 ms timer that moves the seek
 * bar. destroy() stops playback and disposes both subscriptions.
 */
package com.melratro.android.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 音频视图
 */

public class AudioView extends FrameLayout implements View.OnClickListener{

    private TextView startText;
    private TextView endText;
    private ImageView pause_btn;
    private SeekBar mSeekbar;

    /**
     * Set by init(). play() prepares this address whenever this view's audio is not the one
     * loaded.
     */
    private String url;
    /**
     * The seek-bar timer started in initView(), disposed in destroy().
     */
    private Disposable disposable;
    RxAudioPlayer audioPlayer;
    private FragmentManager fragmentManager;
    /**
     * Called with a null view at the start of every play(), before any playback change.
     */
    private OnClickListener onPlayClick;
    /**
     * Period of the seek-bar timer in milliseconds; the first tick comes at once.
     */
    private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    /**
     * The subscription to the prepare-and-play call, disposed in destroy().
     */
    private Disposable disposablePlay;
    /**
     * The shared player once it has prepared this view's url.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Needed before a tap on an LTE network, since the confirm dialog is shown with it.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_video, this);
        pause_btn = (ImageView) findViewById(R.id.pause_btn);
        endText = (TextView) findViewById(R.id.endText);
        startText = (TextView) findViewById(R.id.startText);
        mSeekbar = (SeekBar) findViewById(R.id.seek_bar);
        audioPlayer = RxAudioPlayer.getInstance();
    }


    /**
     * Must be called before the button responds, because only here does the view start listening
     * for its clicks.
     */
    public void init(String url,OnClickListener onClickListener) {
        this.url = url;
        this.onPlayClick = onClickListener;
        pause_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pause_btn) {

            ConnectivityManager manager = (ConnectivityManager) getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // 连接
            NetworkInfo networkInfo;
            networkInfo = manager.getActiveNetworkInfo();

            // The cellular prompt is only shown when this view's audio has not been prepared yet.
            // Later taps pause or resume without asking.
            if (mediaPlayer == null || RxAudioPlayer.getInstance().getMediaPlayer() != mediaPlayer) {
                // With no active or available network the prompt is skipped and play() runs
                // directly; only an LTE subtype shows the dialog.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    if (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) {
                        ConfirmDialog dialog = ConfirmDialog.newInstance("当前网络为4G,土豪请继续");
                        // Only the positive answer plays; declining leaves everything as it was.
                        dialog.setListener(new ConfirmDialog.Listener() {
                            @Override
                            public void positive() {
                                play();
                            }

                            @Override
                            public void negative() {

                            }
                        });
                        dialog.show(fragmentManager, "voice");
                    } else {
                        play();
                    }
                } else {
                    //当前不是4g
                    play();
                }
            } else {
                play();
            }
        }
    }

    private void play() {
        if (onPlayClick != null) onPlayClick.onClick(null);

        //判断 当前音频播放状态
        RxAudioPlayer audioPlayer = RxAudioPlayer.getInstance();
        // RxAudioPlayer is a shared instance, so a player that is not this view's holds another
        // view's audio, which play() stops before preparing this url.
        if (mediaPlayer == null || audioPlayer.getMediaPlayer() != mediaPlayer) {
            //准备播放
            PlayConfig config = PlayConfig.url(url)
                    .onPreparedListener(mediaPlayer -> initView(mediaPlayer))
                    .looping(true)
                    .leftVolume(1.0f)
                    .rightVolume(1.0f)
                    .build();

            // On a playback error the button is shown again with the start icon. Otherwise it
            // stays invisible until the prepared callback runs initView().
            disposablePlay = RxAudioPlayer.getInstance().play(config)
                    .subscribe(success -> {
                    }, error -> {
                        pause_btn.post(() -> {
                            pause_btn.setImageResource(R.drawable.ic_audio_start);
                            pause_btn.setVisibility(View.VISIBLE);
                        });
                    });
            // Set at once, before preparing finishes, so the button stays hidden while the audio
            // loads.
            pause_btn.setImageResource(R.drawable.ic_audio_pause);
            pause_btn.setVisibility(View.INVISIBLE);
        } else {
            // The icon shows what the next tap will do: start while paused, pause while playing.
            if (audioPlayer.getMediaPlayer().isPlaying()) {
                //暂停播放
                pause_btn.setImageResource(R.drawable.ic_audio_start);
                audioPlayer.pause();
            } else {
                pause_btn.setImageResource(R.drawable.ic_audio_pause);
                audioPlayer.resume();
            }
        }
    }

    private void initView(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        // Player times are in milliseconds and formatElapsedTime takes seconds, so 125000 ms shows
        // as 02:05.
        startText.setText(DateUtils.formatElapsedTime(mediaPlayer.getCurrentPosition()/1000));
        endText.setText(DateUtils.formatElapsedTime(mediaPlayer.getDuration()/1000));
        pause_btn.setVisibility(View.VISIBLE);
        // The seek bar also works in milliseconds, so its progress can go straight to seekTo().
        mSeekbar.setMax(mediaPlayer.getDuration());
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Records whether playback was running when the drag began, so playback resumes only
            // if it was.
            private boolean wasPlaying;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                startText.setText(DateUtils.formatElapsedTime(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                wasPlaying = mediaPlayer.isPlaying();
                RxAudioPlayer.getInstance().pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.seekTo(seekBar.getProgress());
                if (wasPlaying) RxAudioPlayer.getInstance().resume();
            }
        });

        // Ticks from time 0 every 100 ms on the main thread. The bar only moves while the player
        // is playing, and errors are ignored.
        disposable = Observable.interval(0, PROGRESS_UPDATE_INITIAL_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(t -> {
                    if (mediaPlayer.isPlaying()) {
                        mSeekbar.setProgress(mediaPlayer.getCurrentPosition());
                    }
                }, throwable -> {

                });
    }

    /**
     * Acts on whatever the shared player holds, not only this view's audio. Does nothing when the
     * shared player has no MediaPlayer.
     */
    public void resume() {
        if (audioPlayer.getMediaPlayer() != null) {
            audioPlayer.resume();
        }
    }


    public void pause() {
        if (audioPlayer.getMediaPlayer() != null)
            audioPlayer.pause();
    }

    /**
     * Stops the shared player when it has one, then drops both subscriptions so neither callback
     * touches the view afterwards.
     */
    public void destroy() {
        if (audioPlayer.getMediaPlayer() != null)
            RxAudioPlayer.getInstance().stopPlay();
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposablePlay != null) disposablePlay.dispose();
    }
}
