/*
 * Static helpers that measure a directory with FileUtils and format the byte count as megabyte or
 * gigabyte text.
 */
package com.valdebex.android.kit.cache;

import com.blankj.utilcode.utils.FileUtils;

import java.io.File;

public class FileCacheUtils {
    /**
     * Throws so that the utility class cannot be instantiated, even through reflection.
     */
    private FileCacheUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static String getDirMSize(String dirPath) {
        return getDirMSize(FileUtils.getFileByPath(dirPath));
    }

    /**
     * A length of -1 from FileUtils.getDirLength yields an empty string rather than a size.
     */
    public static String getDirMSize(File dir) {
        long len = FileUtils.getDirLength(dir);
        return len == -1 ? "" : byte2FitMemorySize(len);
    }

    /**
     * Uses binary units, and anything below 1048576 bytes prints 0.00MB; e.g. 5242880 bytes prints
     * 5.00MB and 1610612736 bytes prints 1.50GB, while negative input returns a warning text, not
     * a number.
     */
    public static String byte2FitMemorySize(final long byteNum) {
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return "0.00MB";
        } else if (byteNum < 1048576) {
            return "0.00MB";
        } else if (byteNum < 1073741824) {
            return String.format("%.2fMB", (float) byteNum / 1048576);
        } else {
            return String.format("%.2fGB", (float) byteNum / 1073741824);
        }
    }

}
