package o

import com.facebook.react.`ag$a`

/** The application's React host delegate: it hands out the app's React Native host. */
typealias ReactDelegate = `ag$a`
