// Stand-in for the audio library's play configuration that AudioView builds: what to play and how.
package com.melratro.android.audio;

import android.media.MediaPlayer;

public class PlayConfig {
    final String url;
    MediaPlayer.OnPreparedListener onPreparedListener;
    boolean looping;
    float leftVolume = 1f;
    float rightVolume = 1f;

    private PlayConfig(String url) {
        this.url = url;
    }

    public static Builder url(String url) {
        return new Builder(new PlayConfig(url));
    }

    public static class Builder {
        private final PlayConfig config;

        Builder(PlayConfig config) {
            this.config = config;
        }

        public Builder onPreparedListener(MediaPlayer.OnPreparedListener listener) {
            config.onPreparedListener = listener;
            return this;
        }

        public Builder looping(boolean looping) {
            config.looping = looping;
            return this;
        }

        public Builder leftVolume(float volume) {
            config.leftVolume = volume;
            return this;
        }

        public Builder rightVolume(float volume) {
            config.rightVolume = volume;
            return this;
        }

        public PlayConfig build() {
            return config;
        }
    }
}
