/*
 * A marker interface with no members, passed to TextDiffCallback as its extra argument.
 */
package o;

public interface TitleMargin {
}
