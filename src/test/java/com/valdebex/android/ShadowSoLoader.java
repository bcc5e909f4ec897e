package com.valdebex.android;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM host has no native library directory for Fresco's loader to scan (Robolectric leaves
 * ApplicationInfo.nativeLibraryDir unset), so its init puts the loader in its own test mode.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    public static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
