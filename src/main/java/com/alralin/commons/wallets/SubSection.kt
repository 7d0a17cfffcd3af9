/*
 * Holds an optional heading and an optional icon, both serializable.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class SubSection(val heading: String?, val icon: Icon?): Serializable
