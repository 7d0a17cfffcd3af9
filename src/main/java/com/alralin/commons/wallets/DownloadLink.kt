package com.alralin.commons.wallets

import java.io.Serializable

/** Where the wallet's own app is got: per platform. */
data class DownloadLink(val android: Android?) : Serializable

/** A Play Store link and a direct APK download link; either may be blank. */
data class Android(val store: String?, val download: String?) : Serializable
