/*
 * Resolves the distribution channel name of the installed package through Walle, falling back to a
 * fixed default name.
 */
package com.valdebex.android.kit.nanoModel;

import android.content.Context;

import com.valdebex.android.App;
import com.google.common.base.Strings;
import com.meituan.android.walle.WalleChannelReader;

public class Channel {
        /**
         * 默认渠道名称
         */
        private static final String DEFAULT_CHANNEL = "bcyp";

        /**
         * 通过Walle读取当前包的渠道名
         *
         * @return 渠道名
         */
        public static String getName() {
                // With no application context, or when Walle returns a null or empty channel, the
                // default name is returned, so the result is never null or empty.
                Context context = App.getContext();
                if (context == null) {
                        return DEFAULT_CHANNEL;
                }
                String channel = WalleChannelReader.getChannel(context);
                if (Strings.isNullOrEmpty(channel)) {
                        return DEFAULT_CHANNEL;
                }
                return channel;
        }
}
