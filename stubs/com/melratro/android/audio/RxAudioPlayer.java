// Stand-in for the audio library's RxAudioPlayer that AudioView uses: one shared MediaPlayer driven
// through RxJava.
package com.melratro.android.audio;

import android.media.MediaPlayer;

import io.reactivex.Observable;

public final class RxAudioPlayer {
    private static final RxAudioPlayer INSTANCE = new RxAudioPlayer();
    private MediaPlayer mediaPlayer;

    public static RxAudioPlayer getInstance() {
        return INSTANCE;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Prepares the configured source asynchronously; emits true once playback starts. */
    public Observable<Boolean> play(PlayConfig config) {
        return Observable.create(emitter -> {
            stopPlay();
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            player.setDataSource(config.url);
            player.setLooping(config.looping);
            player.setVolume(config.leftVolume, config.rightVolume);
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (config.onPreparedListener != null) config.onPreparedListener.onPrepared(mp);
                emitter.onNext(true);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                emitter.onError(new IllegalStateException("audio error " + what));
                return true;
            });
            player.prepareAsync();
        });
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) mediaPlayer.start();
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
