package com.instabug.apm.lifecycle

import com.instabug.apm.di.ApmServiceLocator

/**
 * Function object fetching the configuration provider from ApmServiceLocator on every call.
 */
internal object ApmConfigurationProvider : () -> com.instabug.apm.configuration.ApmConfigurationProvider {

    override fun invoke() = ApmServiceLocator.e()
}
