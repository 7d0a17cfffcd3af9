package o;

/**
 * Base type of the add operations; ResumeOperation is one.
 */
public abstract class AddOperation {
}
