package o

import android.app.Activity

/**
 * The indefinite progress indicator of a screen, made for the React host's current activity
 * (com.app.dream11.react.StandardIndefiniteProgressableProvider). Its users call no member on it.
 */
class StandardIndefiniteProgressable(val activity: Activity?)
