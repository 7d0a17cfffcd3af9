/*
 * Declares a contract for any source that exposes one Long value.
 */
package core

interface LongValueSource {


    val value: Long
}
