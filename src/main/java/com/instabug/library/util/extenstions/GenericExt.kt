package com.instabug.library.util.extenstions

/**
 * "prefix" and the throwable's message, e.g. "couldn't mask bitmap: out of memory".
 */
fun String.constructErrorMessage(throwable: Throwable?): String = "$this: ${throwable?.message}"
