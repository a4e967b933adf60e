/*
 * Recursive helpers to add up, format and delete the contents of a file tree. Sizes come from
 * getFolderSize, and getFileSize turns them into short text.
 */
package com.privitor.thllibrary.utils;

import java.io.File;
import java.util.Locale;

public class FileUtil {
    /**
     * The bytes of a file, or of all files below a folder; 0 when it does not exist.
     */
    public static long getFolderSize(File file) {
        File[] files = file.listFiles();
        // listFiles returns null for plain files and for paths that are missing or unreadable.
        // length() then gives the file's size, or 0 if it does not exist.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    public static String getFileSize(long size) {
        // Sizes below 1024 bytes are shown without decimals, for example 512B.
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or GB is reached. For example, 1572864
        // becomes 1.50MB, and very large sizes stay in GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * Deletes everything below the folder, and the folder itself when deleteThisPath is set.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                // Children are always deleted, whatever the flag, since a folder can only be
                // removed once it is empty. deleteThisPath affects only the top-level path.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            // The result of delete is ignored, so anything that fails to delete is simply left in
            // place.
            file.delete();
        }
    }
}
