/*
 * Holds one static marker built once when the class loads, so code can compare against it by
 * reference.
 */
package o;

/** The token a successful tryResume returns and completeResume takes back. */
public final class ResumeTokens {
    public static final MarkerToken RESUME_TOKEN = new MarkerToken("RESUME_TOKEN");

    private ResumeTokens() {
    }
}
