package o;

/**
 * What a suspended caller resumes with a T.
 */
public interface ResumeTarget<T> {
}
