/*
 * Measures and empties the app's internal cache dir and, when external storage is mounted, the
 * external one. getTotalCacheSize sums file lengths by walking each tree with getFolderSize, then
 * turns the bytes into a unit string with getFormatSize. clearAllCache hands each dir to
 * deleteDir.
 */
package com.alneza.huijiance.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * The app's cache: the internal cache dir plus, when external storage is mounted, the external one.
 */
object DataCleanManager {

    /** The total cache size, formatted for display (e.g. "1.25MB"). */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // externalCacheDir can be null; getFolderSize counts that as 0.
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /** Deletes everything inside both cache dirs; the dirs themselves stay. */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    private fun deleteDir(dir: File?) {
        // Only the children are deleted. A null dir or a failed listing deletes nothing.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // A directory whose listing fails counts as 0 bytes.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    private fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            // Anything under 1024 bytes shows as "0K"; 500 bytes, for example, gives "0K".
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // For example, 1536 bytes is 1.5 KB, shown as "1.50KB" with two decimals rounded half
            // up.
            return BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        // 1024 GB and more is always shown in TB.
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
