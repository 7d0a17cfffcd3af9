package com.instabug.commons

/**
 * The platform services that the crash-side features read.
 */
interface CommonsProvider : ExitInfoExtractor
