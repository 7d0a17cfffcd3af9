/*
 * Joins metadata and suspension sources, narrowing adjuster() to an Adjuster of O.
 */
package common

interface ConnectedSource<O> : MetadataSource<Function1<*, O>>, SuspensionSource<O> {
    override fun adjuster(): Adjuster<O>
}
