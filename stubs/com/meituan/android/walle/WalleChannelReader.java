// Stand-in for Walle's channel reader: the package carries no channel, so callers use their default.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
