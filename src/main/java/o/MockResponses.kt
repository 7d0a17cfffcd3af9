/*
 * Keeps an optional mock configuration fetched over the network only when
 * BuildFlags.isAutomatorBuild is set, and answers lookups by key from it. load enqueues the
 * request; a successful response replaces the stored config through setMock, while a failure is
 * only logged with the lazily built Logger. find and require assert that a config is present and
 * throw NullPointerException before one arrives, whereas findOrNull returns null.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

object MockResponses {

    @JvmStatic
    fun holder() = lazyHolderValue()

    /**
     * Null until setMock runs; a successful response whose body is null also leaves it null.
     */
    private var mock: MockConfig? = null

    @JvmStatic
    fun setMock(mock: MockConfig?) {
        this.mock = mock
    }


    // Logger tagged with the canonical name of a class resolved at runtime
    private val lazyHolder = lazy {
       Logger(
           (ClassResolver.resolve(
               -1 - KeyEvent.getModifierMetaStateMask().toByte(),
               (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
               13 - TextUtils.getTrimmedLength("")
           ) as Class<*>).canonicalName
       )
   }

    @JvmStatic
    private fun lazyHolderValue(): Logger = lazyHolder.value

    @JvmStatic
    fun load(
        deviceId: String
    ) {
        val enabled = BuildFlags.isAutomatorBuild
        if (enabled)
            MockResponseClient()
                .fetchMockResponses(
                    deviceId
                )
                .enqueue(
                    object : Callback<MockConfig> {
                        override fun onResponse(
                            call: Call<MockConfig>,
                            response: Response<MockConfig>
                        ) {
                            // Non-2xx responses keep whatever config was stored before.
                            if (!response.isSuccessful) return
                            setMock(
                                response.body()
                            )
                        }

                        override fun onFailure(
                            call: Call<MockConfig>,
                            t: Throwable
                        ) {
                            holder().log(
                                "Sendbird mock response fetching failed",
                            )
                        }
                    }
                )
    }

    @JvmStatic
    fun find(
        key: String
    ) = mock!!.get(key)

    @JvmStatic
    fun findOrNull(key: String) = mock?.getSection(key)

    @JvmStatic
    fun require(key: String) = mock!!.getSection(key)


}
