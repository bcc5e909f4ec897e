// Stand-in for XDroidMvp's ILoader: loads network images into views or callbacks.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.widget.ImageView;

public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    void loadNet(Context context, String url, Options options, LoadCallback callback);

    void clearDiskCache(Context context);

    class Options {
        public int loadingResId;
        public int loadErrorResId;
        public ImageView.ScaleType scaleType;
        public boolean circle;
        public int corner;
        public int width;
        public int height;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        /** No placeholder and no error image. */
        public static Options defaultOptions() {
            return new Options(0, 0);
        }

        public Options scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Options circle(boolean circle) {
            this.circle = circle;
            return this;
        }

        /** Corner radius in pixels. */
        public Options corner(int corner) {
            this.corner = corner;
            return this;
        }

        public Options width(int width) {
            this.width = width;
            return this;
        }

        public Options height(int height) {
            this.height = height;
            return this;
        }
    }
}
