/*
 * Declares an empty public class Extras with no members.
 */
package o

public class Extras
