/*
 * Empty public class with no members or declared supertype.
 */
package o;

public class cancelLoadInBackground {
}
