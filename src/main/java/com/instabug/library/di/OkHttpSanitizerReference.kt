package com.instabug.library.di

import com.instabug.apm.di.InterceptorsServiceLocator

/**
 * Reference to the OkHttp sanitizer held by apm/InterceptorsServiceLocator
 * @return okHttpSanitizer instance
 */
internal object OkHttpSanitizerReference {
    @JvmStatic
    fun get() = InterceptorsServiceLocator.getOkHttpSanitizer()
}
