package com.instabug.library.coreSDKChecks

/**
 * Creates an [Entry] from the parameters of the owning [ChecksModule].
 */
internal class EntryProvider(private val parent: ChecksModule) : Function0<Entry> {
    override fun invoke(): Entry {
        // Each call builds a new Entry from whatever parent.createParams() returns at that moment.
        return Entry(parent.createParams())
    }
}
