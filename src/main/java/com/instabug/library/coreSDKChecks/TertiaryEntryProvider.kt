package com.instabug.library.coreSDKChecks

/**
 * Creates a [TertiaryEntry] from the parameters of the owning [ChecksModule].
 */
internal class TertiaryEntryProvider(private val parent: ChecksModule) : Function0<TertiaryEntry> {
    override fun invoke(): TertiaryEntry {
        // Each call builds a new TertiaryEntry from whatever parent.createParams() returns at that
        // moment.
        return TertiaryEntry(parent.createParams())
    }
}
