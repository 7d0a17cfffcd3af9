package o

import common.MobitoResponse

/**
 * The canned chat data that the group list reads in automation builds.
 */
object ChatConstants : MobitoResponse()
