/*
 * Supplies a DialogMessage through its single method.
 */
package o;

interface
DialogMessageProvider {
    DialogMessage dialogMessage();
}
