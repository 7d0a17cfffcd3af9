package o

import android.content.Context
import com.app.dream11.core.device.store.database.ValueType
import com.app.dream11.firebase.FirebaseConfig
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.RegisteredUserDetails
import com.app.dream11.model.RegisteredUserInfo
import java.io.Serializable

/**
 * A storage that allows reading and writing of encrypted and non-encrypted values.
 * It holds two stores, an encrypted [MmkvStore] and a plain [SharedPrefStore];
 * writes always go to the plain store and, while encrypted, to the encrypted store too.
 *
 * @param [context] The application context.
 * @param [crypt] The [Crypt] instance for encrypting and decrypting.
 * @param [isEncrypted] Set to true while instantiating for an encrypted storage.
 */
internal class AppStorageImpl(
    private val context: Context,
    private val crypt: Crypt,
    private var isEncrypted: Boolean,
    private val encryptionKey: String
) : AppStorage {

    /**
     * The encrypted store is opened only on first access. While unencrypted, reads and writes
     * never touch it, because isEncrypted is checked before mmkvStore.
     */
    private val mmkvStoreLazy: Lazy<MmkvStore> = lazy {
        MmkvStore.create(context, encryptionKey)
    }

    val mmkvStore: MmkvStore
        get() = mmkvStoreLazy.value

    private val sharedPrefStoreLazy: Lazy<SharedPrefStore> = lazy {
        SharedPrefStore(context, crypt)
    }
    val sharedPrefStore: SharedPrefStore
        get() = sharedPrefStoreLazy.value
    private val logger = Logger(this)

    /**
     * An util method which verifies whether the requested value is present in the
     * encrypted store while this storage is encrypted.
     *
     * @param key The key to look up.
     * @return `true` if the value is in
     *   the encrypted [MmkvStore]. Otherwise `false`.
     */
    private fun isContentEncrypted(key: String) = isEncrypted && mmkvStore.contains(key)

    override fun getInt(key: String, defValue: Int): Int {
        return getValue(key, defValue, ValueType.INT)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return getValue(key, defValue, ValueType.LONG)
    }

    override fun getString(key: String, defValue: String?): String? {
        // A null default is replaced by "" so the STRING branch always passes a non-null default
        // to the store.
        return getValue(key, defValue ?: "", ValueType.STRING)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return getValue(key, defValue, ValueType.BOOLEAN)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getValue(key: String, defValue: T, valueType: ValueType): T =
        if (isContentEncrypted(key)) {
            readFromMmkv(key, defValue, valueType)
        } else {
            readFromSharedPref(key, defValue, valueType)
        }

    /**
     * Util method which writes the value to the encrypted store when this storage
     * is encrypted, and always to the plain store.
     * @param key The name of the preference to write.
     * @param value The new value for the preference.
     */
    private fun <T> putValue(key: String, value: T) {
        // The plain store is always written, so it stays a complete copy and still serves reads
        // after encryption is switched off.
        if (isEncrypted) {
            writeToMmkv(key, value)
        }
        writeToSharedPref(key, value)
    }

    /**
     * Util method to reads the value from [SharedPrefStore] based on value type provided.
     * @param key The name of the preference to retrieve.
     * @param defValue The default value for the preference.
     * @param valueType The type of the value based on which appropriate getter method is used.
     */
    private fun <T> readFromSharedPref(key: String, defValue: T, valueType: ValueType): T {
        val value = when (valueType) {
            ValueType.BOOLEAN -> {
                sharedPrefStore.getBoolean(key, defValue as Boolean)
            }
            ValueType.INT -> {
                sharedPrefStore.getInt(key, defValue as Int)
            }
            ValueType.FLOAT -> {
                sharedPrefStore.getFloat(key, defValue as Float)
            }
            ValueType.STRING -> {
                sharedPrefStore.getString(key, defValue.toString())
            }
            ValueType.LONG -> {
                // An Int default is widened to Long. A default of any other type is returned
                // unchanged and the store is not read.
                when (defValue) {
                    is Long -> sharedPrefStore.getLong(key, defValue)
                    is Int -> sharedPrefStore.getLong(key, defValue.toLong())
                    else -> defValue
                }
            }
        }

        // if this storage is encrypted, copy the value found in the plain store to the encrypted store
        if (isEncrypted && sharedPrefStore.contains(key)) {
            writeToMmkv(key, value)
        }
        return value as T
    }

    /**
     * Util method to reads the value from [MmkvStore] based on value type provided.
     * @param key The name of the preference to retrieve.
     * @param defValue The default value for the preference.
     * @param valueType The type of the value based on which appropriate getter method is used.
     */
    private fun <T> readFromMmkv(key: String, defValue: T, valueType: ValueType): T {
        val value = when (valueType) {
            ValueType.BOOLEAN -> {
                mmkvStore.getBoolean(key, defValue as Boolean, valueType)
            }
            ValueType.INT -> {
                mmkvStore.getInt(key, defValue as Int, valueType)
            }
            ValueType.FLOAT -> {
                mmkvStore.getFloat(key, defValue as Float, valueType)
            }
            ValueType.STRING -> {
                mmkvStore.getString(key, defValue.toString(), valueType)
            }
            // This follows the same widening rule as the plain-store read: an Int default becomes
            // a Long, and any other type returns the default.
            ValueType.LONG -> {
                when (defValue) {
                    is Long -> mmkvStore.getLong(key, defValue, valueType)
                    is Int -> mmkvStore.getLong(key, defValue.toLong(), valueType)
                    else -> defValue
                }
            }
        }
        return value as T
    }

    /**
     * Util method to writes the value to [MmkvStore] based on value type.
     * @param key The name of the preference to writes the value to.
     * @param value The new value for the preference.
     */
    private fun <T> writeToMmkv(key: String, value: T) {
        // Values of a type not listed here are dropped without any write.
        when (value) {
            is Boolean -> mmkvStore.putBoolean(key, value)
            is Int -> mmkvStore.putInt(key, value)
            is Float -> mmkvStore.putFloat(key, value)
            is String -> mmkvStore.putString(key, value)
            is Long -> mmkvStore.putLong(key, value)
        }
    }

    /**
     * Util method to writes the value to [SharedPrefStore] based on value type.
     * @param key The name of the preference to writes the value to.
     * @param value The new value for the preference.
     */
    private fun <T> writeToSharedPref(key: String, value: T) {
        when (value) {
            is Boolean -> sharedPrefStore.putBoolean(key, value)
            is Int -> sharedPrefStore.putInt(key, value)
            is Float -> sharedPrefStore.putFloat(key, value)
            is String -> sharedPrefStore.putString(key, value)
            is Long -> {
                sharedPrefStore.putLong(key, value)
            }
        }
    }

    override fun putInt(key: String, value: Int) {
        putValue(key, value)
    }

    override fun putLong(key: String, value: Long) {
        putValue(key, value)
    }

    override fun putString(key: String, value: String?) {
        // A null value is ignored, and any value already stored under the key is kept.
        value?.let {
            putValue(key, it)
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        putValue(key, value)
    }

    override fun clear() {
        // Both stores are cleared so that no value survives in one and is read back from the
        // other.
        if (isEncrypted) {
            mmkvStore.clear()
        }
        sharedPrefStore.clear()
    }

    override fun remove(key: String) {
        if (isEncrypted) {
            mmkvStore.remove(key)
        }
        sharedPrefStore.remove(key)
    }

    override fun contains(key: String): Boolean {
        // Only the active store is checked. While encrypted, a key present only in the plain store
        // reports false until it has been read or migrated.
        return if (isEncrypted) mmkvStore.contains(key) else sharedPrefStore.contains(key)
    }

    override fun migrate() {
        // Resetting the flag while unencrypted means a later switch to encrypted mode migrates
        // again. Writes made in the meantime went only to the plain store, so the encrypted copy
        // would otherwise be stale.
        if (!isEncrypted) {
            setMigrated(false)
        }
        // migrate only if this storage is encrypted and if already not migrated
        if (isEncrypted && !hasMigrated()) {
            try {
                val start = System.currentTimeMillis()
                val unknownTypeKeySet = mutableSetOf<String>()
                val listOfKeysAlreadyPresent = mutableSetOf<String>()
                // check for pre existence of data
                if (mmkvStore.getKeys() != null && mmkvStore.getKeys().isNullOrEmpty().not()) {
                    mmkvStore.clear()
                }
                // read old entries from the plain store and write them to the encrypted store
                val sharedPrefTable = sharedPrefStore.entries
                Logger.debug("D11Storage.SharedPrefTable: ${sharedPrefTable.size} entries")

                // Plain-store keys are kept in encrypted form, so each key goes through
                // crypt.decrypt before it is written. Only String values are decrypted too;
                // Boolean, Int, Float and Long values are copied as they are.
                sharedPrefStore.entries.forEach {
                    val key = it.key
                    val value = it.value
                    // collect every decrypted key of the plain store
                    listOfKeysAlreadyPresent.add(
                        crypt.decrypt(key)
                    )

                    when (value) {
                        is Boolean -> {
                            mmkvStore.putBoolean(crypt.decrypt(key), value)
                        }
                        is Int -> {
                            mmkvStore.putInt(crypt.decrypt(key), value)
                        }
                        is Float -> {
                            mmkvStore.putFloat(crypt.decrypt(key), value)
                        }
                        is Long -> {
                            mmkvStore.putLong(crypt.decrypt(key), value)
                        }
                        is String -> {
                            mmkvStore.putString(
                                crypt.decrypt(key),
                                crypt.decrypt(value) as String
                            )
                        }
                        else -> {
                            unknownTypeKeySet += crypt.decrypt(key)
                            CrashReporter.log(
                                "SharedPrefTable found object of unknown type key $key " +
                                    "value $value"
                            )
                        }
                    }
                }

                // The flag is set only after the loop. If an exception is thrown first, it stays
                // false, and the next migrate() clears the encrypted store and starts over.
                setMigrated(true)

                // log the migration result
                val sharedPrefEntryCount = sharedPrefStore.entries.size
                val mmkvEntryCount = mmkvStore.getKeys()?.size ?: 0
                logMigrationResult(
                    sharedPrefEntryCount, // plain store size
                    mmkvEntryCount, // encrypted store size
                    mmkvEntryCount * 100 / sharedPrefEntryCount, // percentage
                    listOfKeysAlreadyPresent, // decrypted keys of the plain store
                    unknownTypeKeySet, // keys whose value type is unknown
                    (System.currentTimeMillis() - start).toString()
                )
            } catch (e: Exception) {
                logMigrationError(e.message.toString())
                CrashReporter.logException(e)
            }
        }
    }

    /**
     * This changes routing for subsequent calls only. Nothing is copied here; copying happens in
     * migrate() or through read-through.
     */
    override fun setEncrypted(value: Boolean) {
        isEncrypted = value
    }

    /**
     * The flag is kept in the plain store, so clearing the encrypted store does not reset it.
     */
    private fun hasMigrated(): Boolean =
        sharedPrefStore.getBoolean("has_migrated_to_greenfield_mmkv", false)

    private fun setMigrated(value: Boolean) =
        sharedPrefStore.putBoolean("has_migrated_to_greenfield_mmkv", value)

    /**
     * Logs the migration result as an analytics event.
     * @param sharedPrefEntryCount Number of entries in the plain store
     * @param mmkvEntryCount Number of entries in new storage after migration done
     * @param migrationPercentage Overall Migration percentage done
     * @param totalKeys Decrypted keys of the plain store
     * @param unMigratedKeys Keys whose values had an unknown type and were not migrated
     * @param migrationDuration Time taken for migration process
     */
    private fun logMigrationResult(
        sharedPrefEntryCount: Int,
        mmkvEntryCount: Int?,
        migrationPercentage: Int,
        totalKeys: Set<String>,
        unMigratedKeys: Set<String>,
        migrationDuration: String
    ) {
        // Event tracking is run through runInBackground instead of directly in the caller.
        runInBackground {
            AnalyticsManager.getInstance()
                .tracker
                .trackEvent(
                    MmkvMigrationEvent(
                        MmkvEntryCount(mmkvEntryCount ?: 0),
                        MigrationDuration(migrationDuration),
                        MigrationPercentage(migrationPercentage.toDouble()),
                        SharedPrefEntryCount(sharedPrefEntryCount),
                        TotalKeys(totalKeys.toString()),
                        UnMigratedKeys(unMigratedKeys.toString())
                    ),
                    EventTracker.IN_HOUSE
                )
        }
    }

    /**
     * Logs any migration issue.
     * @param message Message to be logged regarding migration issue
     */
    private fun logMigrationError(message: String) {
        runInBackground {
            AnalyticsManager.getInstance()
                .tracker
                .trackEvent(
                    MmkvMigrationErrorEvent(
                        MigrationErrorMessage(message)
                    ),
                    EventTracker.IN_HOUSE
                )
        }
    }

    override fun rewriteEncryptedValues() {
        // These values are read before clear(), which wipes both stores. Any value that was null
        // is skipped by putString, so that key stays absent afterwards.
        val userId = getString(StorageKeys.RETAINED_ID)
        val languageLoad = getString("app_language")
        val fcmToken = getString("fcm_token")
        val geoFence = getString("game_config_new")
        val phoneNumber = getString("unifiedCachedPhoneNumber")
        clear()
        putString(StorageKeys.RETAINED_ID, userId)
        putString("app_language", languageLoad)
        putString("fcm_token", fcmToken)
        putString("unifiedCachedPhoneNumber", phoneNumber)
        putString("game_config_new", geoFence)
        // The counter restarts at 0, and the current crypt state is recorded under "is_encrypted".
        putInt(StorageKeys.COUNT, 0)
        putBoolean("is_encrypted", crypt.isEnabled)
    }

    override fun <M : Serializable> getModel(
        key: String,
        classOfModelObject: Class<M>
    ): M? {
        // An absent key yields an empty string. If deserialization fails for it or for bad
        // content, null is returned and the error is logged.
        val jsonObjectAsString = getString(key, "")
        return jsonObjectAsString?.let {
            try {
                SerializerProvider.getInstance().serializer.deserialize(jsonObjectAsString, classOfModelObject)
            } catch (exp: Exception) {
                Logger.error(
                    "Cannot convert string obtained from prefs into collection of " +
                        "type ${classOfModelObject.name}",
                    exp
                )
                null
            }
        }
    }

    override fun getUserId(): Int = getInt("user_id")
    override fun getEmailId(): String? = getString("email_id")
    override fun getUserFullName(): String? = getString("user_full_name")
    override fun getAccessToken(): String? = getString("access_token")
    override fun getTeamName(): String? = getString("team_name")

    override fun getRefreshToken(): String? = getString("refresh_token")

    override fun putModel(key: String, modelObject: Serializable) =
        putString(key, SerializerProvider.getInstance().serializer.serialize(modelObject))

    override fun saveAuthResponse(authResponse: AuthResponse) {
        putInt("user_id", authResponse.userId)
        authResponse.email?.let {
            putString("email_id", authResponse.email)
        }
        authResponse.teamName?.let {
            putString("team_name", authResponse.teamName)
        }
        authResponse.accessToken?.let {
            putString("access_token", authResponse.accessToken)
        }
        authResponse.refreshToken?.let {
            putString("refresh_token", authResponse.refreshToken)
        }
        putBoolean("shouldShowOnboarding", authResponse.isShouldShowOnboarding)
        authResponse.stateName?.let {
            putString("user_state_name", authResponse.stateName)
        }
        putInt("user_state_id", authResponse.stateId)

        authResponse.userDetails?.let {
            if (it.userInfo != null) {
                // This is written only when userDetails and its userInfo are both non-null.
                putBoolean("is_mobile_number_phone_verified", it.userInfo.isMobileVerified)
            }
        }
        val userDetails: RegisteredUserDetails? = authResponse.userDetails
        val firebaseConfig: FirebaseConfig = authResponse.firebaseConfig
        putModel("firebase_config_new", firebaseConfig)
        // User info and the verified status are saved only when verifiedStatus is non-null.
        userDetails?.let {
            it.verifiedStatus?.let { verifiedStatus ->
                putString("verified_status", verifiedStatus)
                it.userInfo?.let {
                    saveUserInfo(it)
                }
            }
        }
    }

    private fun saveUserInfo(userInfo: RegisteredUserInfo) {
        putString("referral_code", userInfo.shortRefCode)
        putString("mobile", userInfo.mobileNum)
        putString("user_full_name", userInfo.userFullName)
        putInt("segment", userInfo.userSegment)
        putString("utm_source", userInfo.utmSource)
        putString("utm_ref", userInfo.utmRef)
        // This overwrites any team_name already written from authResponse.teamName.
        putString("team_name", userInfo.teamName)
    }

    override fun setUtmTerm(value: String) {
        putString("utm_term", value)
    }

    override fun setLoginFlag(loginFlag: Boolean) {
        putBoolean(StorageKeys.LOGIN_FLAG, loginFlag)
    }

    override fun setClientConfigData(clientConfigData: String) {
        putString(StorageKeys.CLIENT_CONFIG_DATA, clientConfigData)
    }

    /**
     * An empty string is passed as the default instead of null.
     */
    override fun getClientConfigData(): String? = getString(StorageKeys.CLIENT_CONFIG_DATA, "")

    override fun setSiteId(siteId: String) {
        putString(StorageKeys.SITE_ID, siteId)
    }

    override fun setSdkSiteKey(siteId: String) {
        putString(StorageKeys.SDK_SITE_KEY, siteId)
    }

    override fun getSdkSiteKey(): String? = getString(StorageKeys.SDK_SITE_KEY)

    override fun setInstallSourceChanged() {
        putBoolean("isInstallSourceChanged", true)
    }

    override fun setFirebaseTokenSent(firebaseTokenSent: Boolean) {
        putBoolean("firebase_token_sent", firebaseTokenSent)
    }

    override fun isFirebaseTokenSent(): Boolean = getBoolean("firebase_token_sent", false)

    override fun getExperimentToken(): String? = getString("experiment-token")

    override fun setExperimentToken(token: String) {
        putString("experiment-token", token)
    }

    override fun getAdvertiserId(): String? = getString("advertiser_id")

    override fun setAdvertiserId(advertiserId: String) {
        putString("advertiser_id", advertiserId)
    }

    override fun setFcmToken(fcmToken: String) {
        putString("fcm_token", fcmToken)
    }

    override fun setFirstLaunch(firstLaunch: Boolean) {
        putBoolean("first_launch", firstLaunch)
    }

    override fun isFirstLaunch(): Boolean = getBoolean("first_launch", false)

    override fun setUserLanguage(language: String) {
        putString("user_language", language)
    }

    override fun getAppLanguage(): String? = getString("app_language")

    override fun getUserLanguage(): String? = getString("user_language")

    override fun hasLanguageChanged(): Boolean = getBoolean("lang_changed")

    override fun resetGeoLocation() {
        // An empty string is stored rather than removing the key, so contains() still reports the
        // key.
        putString("geo_location_data", "")
    }
}
