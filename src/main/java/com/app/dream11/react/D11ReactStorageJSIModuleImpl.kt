/*
 * Bridges a key-value store into React Native. A synchronous method installs a native JSI binding
 * against the JavaScript runtime pointer, and typed get, set and remove methods map string-encoded
 * values onto StorageApi calls. The native library is loaded when the companion object
 * initialises, and the store is created lazily on first access.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import o.ModuleName
import o.StorageApi

@ModuleName(D11ReactStorageJSIModuleImpl.NAME)
class D11ReactStorageJSIModuleImpl(context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {

  private external fun nativeInstall(jsContext: Long)

  companion object {
    const val NAME = "D11StorageJSIModule"

    init {
      try {
        System.loadLibrary("d11androidcpp")
      } catch (exception: UnsatisfiedLinkError) {
      }
    }
  }

  override fun getName(): String = NAME

  val storage: StorageApi by lazy {
    StorageApi(reactApplicationContext)
  }

  /**
   * Blocking, so JavaScript receives the boolean directly. It returns false when there is no
   * context holder or its pointer is still 0, and only a non-zero pointer reaches nativeInstall.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  fun installStorageJSIModule(): Boolean {
    val jsContext = reactApplicationContext.javaScriptContextHolder ?: return false
    if (jsContext.get() != 0L) {
      nativeInstall(jsContext.get())
      return true
    }
    return false
  }

  fun getValue(key: String, type: String, defaultValue: String): Any? {
    return when (type) {
      "boolean" -> {
        storage.getBoolean(key, defaultValue.toBoolean())
      }
      "number" -> {
        // Numbers come back as strings. A default of "5000000000" fails toInt, so the Long read is
        // used instead. If that also throws, the default string is returned unchanged.
        return try {
          storage.getInt(key, defaultValue.toInt()).toString()
        } catch (e1: Exception) {
          try {
            storage.getLong(key, defaultValue.toLong()).toString()
          } catch (e2: Exception) {
            defaultValue
          }
        }
      }
      "string" -> {
        storage.getString(key, defaultValue)
      }
      else -> defaultValue
    }
  }

  fun setValue(key: String, type: String, value: String) {
    when (type) {
      "boolean" -> storage.setBoolean(key, value.toBoolean())
      "number" -> try {
        // Only values above Int.MAX_VALUE go to setLong, for example "3000000000", while "42" goes
        // to setInt. Text that fails to parse is caught without storing anything.
        if (isLong(value)) {
          storage.setLong(key, value.toLong())
        } else {
          storage.setInt(key, value.toInt())
        }
      } catch (e: Exception) {
        e.message
      }
      "string" -> storage.setString(key, value)
      else -> {}
    }
  }
  private fun isLong(value: String): Boolean {
    try {
      if (value.toLong() > Int.MAX_VALUE) {
        return true
      }
    } catch (e: NumberFormatException) {
    }
    return false
  }
  fun removeKey(key: String) {
    storage.remove(key)
  }

  fun removeAll() {
    storage.clear()
  }
}
