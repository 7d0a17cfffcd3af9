/*
 * Declares no members and only adds a package-private type that implements serialize.
 */
package o;

final class matches implements serialize {
}
