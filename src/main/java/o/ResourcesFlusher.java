/*
 * Final class implementing SubMenuArrowHolder with no members of its own.
 */
package o;

public final class ResourcesFlusher implements SubMenuArrowHolder {}
