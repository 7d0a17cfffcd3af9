package com.app.dream11.utils

import com.app.dream11.core.factory.ServiceFactory

/** Whether the crop view records the user's crops: while the app's event services are set up. */
fun `HaptikSDK$d`(): Boolean = ServiceFactory.getInstance()?.eventServices != null
