/*
 * Wraps the locator's crashes cache directory in a new BgAnrCacheDirectory on each call.
 */
package com.instabug.bganr

internal object BgAnrKeywordFilterProvider : () -> BgAnrCacheDirectory {
    override fun invoke(): BgAnrCacheDirectory = BgAnrCacheDirectory(
        BgAnrServiceLocator.INSTANCE.getCrashesCacheDirectory()
    )
}
