/*
 * Moves a file to a new name in the same folder; the returned file is the target even when the
 * rename fails.
 */
package com.instabug.commons.snapshot

import java.io.File

/**
 * Renames the file within its folder and gives the renamed file.
 */
fun File.rename(newName: String): File {
    val target = File(parentFile, newName)
    renameTo(target)
    return target
}
