/*
 * Interface extending ProgressArguments without adding any members.
 */
package o;

public interface SetProgressCommand extends ProgressArguments {
}
