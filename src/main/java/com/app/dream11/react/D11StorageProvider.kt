/*
 * A no-argument function that walks from the ServiceFactory singleton through the device services
 * to the storage provider, returning its storage on each call.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory

import kotlin.jvm.internal.Lambda

import shared.D11Storage

internal object D11StorageProvider : Lambda<D11Storage>(0), () -> D11Storage {
    override fun invoke(): D11Storage {
        return ServiceFactory.getInstance().device.get().getServices().getStorageProvider().getStorage()
    }
}
