/*
 * Declares one method that turns the element into the EncodedValue an EncodingOutputStream writes.
 */
package o;

/** Anything that can be written as an ASN.1 value. */
interface EncodableElement {
    EncodedValue toEncodedValue();
}
