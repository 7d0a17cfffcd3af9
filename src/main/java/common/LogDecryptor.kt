/*
 * Decrypts an encrypted log file into DecryptedLog.txt inside an AcmeUserDecryptedLog folder. It
 * reads the file line by line and groups the lines into entries that end at a blank line. Each
 * entry goes through the device's decrypt and is appended as one output line.
 */
package common

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter

internal class LogDecryptor(private val encryptedFile: File) : Function0<Unit> {
    override fun invoke() {
        try {
            val context = UserLogger.getAppContext()
            // Falls back to internal storage when the external files directory is null.
            val baseDir = context.getExternalFilesDir(null) ?: context.filesDir
            var file = File(baseDir, "AcmeUserDecryptedLog")
            if (!file.exists()) {
                file.mkdirs()
            }

            file = File(File(baseDir, "AcmeUserDecryptedLog"), "DecryptedLog.txt")
            if (!file.exists()) {
                file.createNewFile()
            }

            val reader = BufferedReader(FileReader(encryptedFile))
            // Opened in append mode, so repeated runs add to earlier output.
            val writer = BufferedWriter(FileWriter(file, true))
            val encodedString = StringBuilder("")
            reader.forEachLine {
                // a blank line closes the buffered entry, which is then decrypted and written out
                if (it.isBlank()) {
                    // The lines of an entry are joined with no separator, so "ab", "cd" and then a
                    // blank line give decrypt("abcd"). Any text after the last blank line is never
                    // written.
                    val decodedLine = UserLogger.getDataProvider().device.decrypt(encodedString.toString())
                    writer.append(decodedLine)
                    writer.newLine()

                    encodedString.clear()
                }
                encodedString.append(it)
            }
            reader.close()
            writer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
