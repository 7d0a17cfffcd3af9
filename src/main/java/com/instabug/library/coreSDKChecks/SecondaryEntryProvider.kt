package com.instabug.library.coreSDKChecks

/**
 * Creates a [SecondaryEntry] from the parameters of the owning [ChecksModule].
 */
internal class SecondaryEntryProvider(private val parent: ChecksModule) : Function0<SecondaryEntry> {
    override fun invoke(): SecondaryEntry {
        // Each call builds a new SecondaryEntry from whatever parent.createParams() returns at
        // that moment.
        return SecondaryEntry(parent.createParams())
    }
}
