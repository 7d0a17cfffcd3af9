package com.instabug.apm.lifecycle

import com.instabug.apm.di.ApmServiceLocator
import com.instabug.apm.logger.internal.ApmLogger

/**
 * Function object fetching the APM logger from ApmServiceLocator on every call.
 */
internal object ApmLoggerProvider : () -> ApmLogger {

    override fun invoke() = ApmServiceLocator.getApmLogger()
}
