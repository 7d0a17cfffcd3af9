/*
 * Empty class that implements getDesignTool with no members of its own.
 */
package o;

public class ConstraintSetBase implements getDesignTool {
}
