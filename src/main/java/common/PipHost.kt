/*
 * The two calls the player side makes on its host screen: finishPip and onBackPressed.
 */
package common

/** The screen that hosts the picture-in-picture player: the player fragment asks it to close. */
interface PipHost {
    /** Ends the picture-in-picture session and closes its screen. */
    fun finishPip()

    fun onBackPressed()
}
