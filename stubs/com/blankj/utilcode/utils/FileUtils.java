// Stand-in for blankj utilcode 1.x FileUtils: file lookup, directory size and deletion.
package com.blankj.utilcode.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /** Total size of the files under dir, or -1 when dir is not a directory. */
    public static long getDirLength(File dir) {
        if (dir == null || !dir.isDirectory()) return -1;
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                len += file.isDirectory() ? getDirLength(file) : file.length();
            }
        }
        return len;
    }

    /** Deletes the directory and everything in it; true when it is gone. */
    public static boolean deleteDir(String dirPath) {
        return deleteDir(getFileByPath(dirPath));
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() ? !file.delete() : !deleteDir(file)) return false;
            }
        }
        return dir.delete();
    }
}
