package o;

/** What the pass rows and the list's footer call back when tapped. */
public interface PassesHandler {
}
