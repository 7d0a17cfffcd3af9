/*
 * Stores the plugger's values in the app-private SharedPreferences file "plugger_prefs". Nothing
 * is read or written until attach has set the file.
 */
package shared

import android.content.Context
import android.content.SharedPreferences

/** The plugger's stored values, such as the signed-in user's refresh token. */
object Prefs {
    private const val FILE = "plugger_prefs"
    private var prefs: SharedPreferences? = null

    fun attach(context: Context) {
        // Calling attach again just reopens the same file.
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    }

    /** The stored refresh token, empty when there is none. */
    @JvmStatic
    fun getRefreshToken(): String = prefs?.getString("refreshToken", "") ?: ""

    @JvmStatic
    fun setRefreshToken(token: String) {
        // apply() writes in the background, but the new value can be read straight away. Before
        // attach, the call does nothing.
        prefs?.edit()?.putString("refreshToken", token)?.apply()
    }
}
