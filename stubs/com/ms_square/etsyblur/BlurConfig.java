// Stand-in for EtsyBlur's BlurConfig: radius, down-scaling, overlay colour and threading of a blur.
package com.ms_square.etsyblur;

public class BlurConfig {
    final int radius;
    final int downScaleFactor;
    final int overlayColor;
    final SmartAsyncPolicy asyncPolicy;
    final boolean debug;

    private BlurConfig(Builder builder) {
        radius = builder.radius;
        downScaleFactor = builder.downScaleFactor;
        overlayColor = builder.overlayColor;
        asyncPolicy = builder.asyncPolicy;
        debug = builder.debug;
    }

    static final BlurConfig DEFAULT_CONFIG = new Builder().build();

    public static class Builder {
        /**
         * This Builder has no setters for radius or down-scale factor, so they stay 10 and 4.
         * EtsyBlur's Builder lets callers set both.
         */
        private int radius = 10;
        private int downScaleFactor = 4;
        private int overlayColor;
        private SmartAsyncPolicy asyncPolicy;
        private boolean debug;

        public Builder overlayColor(int overlayColor) {
            this.overlayColor = overlayColor;
            return this;
        }

        public Builder asyncPolicy(SmartAsyncPolicy asyncPolicy) {
            this.asyncPolicy = asyncPolicy;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public BlurConfig build() {
            return new BlurConfig(this);
        }
    }
}
