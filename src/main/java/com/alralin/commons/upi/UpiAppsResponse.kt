/*
 * Holds the list of UPI apps as a mutable ArrayList.
 */
package com.alralin.commons.upi

data class UpiAppsResponse(val upiApps: ArrayList<UpiApp>)
