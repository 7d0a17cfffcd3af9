package o;

/** A pre-shared key that a server may resume a session with. */
public interface ResumptionInfo {
}
