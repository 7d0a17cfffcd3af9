/*
 * Returns device storage by walking the service factory singleton down through the device and
 * storage services on each call.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory
import o.D11Storage

internal object D11StorageProvider : () -> D11Storage {
    override fun invoke(): D11Storage {
        return ServiceFactory.getInstance().device.getDeviceService().getStorageService().getStorage()
    }
}
