/*
 * Formats the size of a directory as a megabyte or gigabyte string for display. The directory
 * overloads measure the total length through FileUtils and pass it to byte2FitMemorySize, which
 * picks the unit.
 */
package com.valdebex.android.kit;

import com.blankj.utilcode.utils.FileUtils;

import java.io.File;

public class FileCacheUtils {

    private FileCacheUtils() {
        // Throws even when reached by reflection, so the class is used only through its static
        // methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getDirMSize(String dirPath) {
        return getDirMSize(FileUtils.getFileByPath(dirPath));
    }

    public static String getDirMSize(File dir) {
        long len = FileUtils.getDirLength(dir);
        // A length of -1 means the size could not be measured and is shown as an empty string.
        return len == -1 ? "" : byte2FitMemorySize(len);
    }

    /**
     * Byte转合适内存大小
     * <pre>
     * byte2FitMemorySize(1048576)            return 1.00MB
     * </pre>
     *
     * @param byteNum 字节数
     * @return 合适内存大小
     */
    public static String byte2FitMemorySize(final long byteNum) {
        // Anything below 1048576 bytes reads as 0.00MB. Example: 1572864 bytes gives 1.50MB and
        // 2147483648 bytes gives 2.00GB. String.format uses the default locale, so the decimal
        // separator may differ.
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return   "0.00MB";
        } else if (byteNum < 1048576) {
            return "0.00MB";
        } else if (byteNum < 1073741824) {
            return String.format("%.2fMB", (float) byteNum / 1048576);
        } else {
            return String.format("%.2fGB", (float) byteNum / 1073741824);
        }
    }
}
