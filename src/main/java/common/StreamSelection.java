package common;

/**
 * A selection of streams from one group, handed to PreparableLoader.selectStreams.
 */
public interface StreamSelection {
}
