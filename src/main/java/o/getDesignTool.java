package o;

/** Base type of ConstraintSetBase. */
public interface getDesignTool {
}
