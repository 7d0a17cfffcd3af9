/*
 * Collects user and network log lines, encrypts them, and appends them to
 * filesDir/AcmeUserLog/log.txt, which can then be shared. Every entry point first checks a switch
 * that is read from preferences when the object is first used. recordLog keeps messages in memory
 * until sendLogs passes each one, plus device details, through writeLog. The HTTP interceptor also
 * routes each body-level line into writeLog, and createShareIntent offers the same log.txt to
 * other apps.
 */
package common

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.widget.Toast
import androidx.core.content.FileProvider
import com.app.dream11.R
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.IAppDataProvider
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import okhttp3.logging.HttpLoggingInterceptor

internal object UserLogger {
    private val appContext: Context = DreamApplication.getInstance().applicationContext
    private val dataProviderLazy: Lazy<IAppDataProvider> = lazy {
        DataHolderFactory.getInstance().provider
    }
    private val logsLazy: Lazy<ArrayList<Pair<String, String>>> = lazy {
        arrayListOf<Pair<String, String>>()
    }

    /**
     * Read once when the object is initialised, so a later preference change takes effect only in
     * a new process. It must stay below dataProviderLazy, which getDataProvider reads here, and
     * the !! throws if the chain yields null.
     */
    private var isLoggingEnabled: Boolean = getDataProvider()?.device?.prefs?.reader?.getBoolean("is_user_logging_enabled_db", false)!!

    @JvmStatic
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun getDataProvider(): IAppDataProvider = dataProviderLazy.value

    private fun logList(): ArrayList<Pair<String, String>> = logsLazy.value

    @JvmStatic
    fun writeLog(logTag: String, shortMessage: String = System.currentTimeMillis().toString()) {
        if (!isLoggingEnabled) {
            return
        }

        execute {
            try {
                val device = getDataProvider().device
                // Tag "X" and message "123" give the plaintext "AcmeUserLogs::X,123" before
                // encryption.
                val encryptedMessage = device.encrypt("AcmeUserLogs::$logTag,$shortMessage")

                var file = File(appContext.filesDir, "AcmeUserLog")

                if (!file.exists()) {
                    file.mkdirs()
                }
                // This is the same path that createShareIntent checks, so both must change
                // together.
                file = File("${appContext.filesDir.absolutePath}/AcmeUserLog", "log.txt")
                if (!file.exists()) {
                    file.createNewFile()
                }

                // Appends one encrypted entry per line, with no blank line between entries.
                val writer = BufferedWriter(FileWriter(file, true))
                writer.append(encryptedMessage)
                writer.newLine()
                writer.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun recordLog(shortMessage: String) {
        if (!isLoggingEnabled) {
            return
        }

        // Stores the message with its timestamp as a string; nothing reaches disk until sendLogs.
        logList().add(Pair(shortMessage, System.currentTimeMillis().toString()))
    }

    fun sendLogs() {
        if (!isLoggingEnabled) {
            return
        }

        for (logPair in logList()) {
            // The pair ("tap", "100") becomes the tag
            // "DreamApplication::storeUserLogs::tapsecond::100", and the write time becomes the
            // message.
            writeLog("DreamApplication::storeUserLogs::" + logPair.first + "second::" + logPair.second)
        }
        with(DeviceInfoReader.fromContext(appContext)) {
            // speeds and wifiSignal must each hold at least two elements, or this indexing throws
            // out of sendLogs.
            writeLog("DreamApplication::DeviceDetails::AppVersionName::" + appVersionName + "DeviceVersion::" + initSettings + signupData + "IsRooted::" + isRooted + "carrierName::" + carrierName +
                    "manufacturer::" + manufacturer + "model::" + model + "operatorName::" + operatorName + "DataSaverMode::" + dataSaverMode +
                    "PowerSaveMode::" + powerSaveMode + "::Downspeed::" + speeds[0] + "UpSpeed::" + speeds[1] + "NetworkSpeedWifi::" + wifiSignal[0] + "level::" + wifiSignal[1] + "isConnectedWifi::" + isConnectedWifi)
        }
    }

    @JvmStatic
    fun createShareIntent(): Intent? {
        try {
            if (!isLoggingEnabled) {
                // Disabled logging is reported to the user as a failed share.
                Toast.makeText(appContext, R.string.sharing_failed, Toast.LENGTH_SHORT).show()
                return null
            }

            val file = File("${appContext.filesDir.absolutePath}/AcmeUserLog", "log.txt")
            if (!file.exists()) {
                Toast.makeText(appContext, R.string.sharing_failed, Toast.LENGTH_SHORT).show()
                return null
            }

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(appContext, "", file))
            // Lets the app picked in the chooser read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return Intent.createChooser(shareIntent, null)
        } catch (e: Exception) {
            // Any failure, such as one from getUriForFile, shows a generic toast and returns null.
            e.printStackTrace()
            Toast.makeText(appContext, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return null
        }
    }

    @JvmStatic
    fun createInterceptor(logTag: String): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor { logNetwork(logTag, it) }
        // BODY level logs request and response lines with their headers and bodies, each passed to
        // logNetwork.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    /**
     * The tag and message are joined with no separator, and writeLog then adds the current time as
     * its message.
     */
    private fun logNetwork(logTag: String, message: String) = writeLog("Network::$logTag$message")
}
