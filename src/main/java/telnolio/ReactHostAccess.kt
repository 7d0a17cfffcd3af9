package telnolio

import com.facebook.react.ReactInstanceManager
import com.facebook.react.getSignupData

/**
 * The host's instance manager under the name that initFlipper calls it by.
 */
internal fun getSignupData.`HaptikSDK$d`(): ReactInstanceManager = reactInstanceManager
