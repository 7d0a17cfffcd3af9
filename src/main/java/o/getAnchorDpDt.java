package o;

/**
 * One event that a drawPathRelativeTicks writer takes in a batch.
 */
public class getAnchorDpDt {
}
