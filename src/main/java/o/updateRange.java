package o;

/**
 * A message digest fed byte by byte or by range, and reset (BlockDigest).
 */
public interface updateRange {
    void $values(byte b);

    void values(byte[] in, int inOff, int len);

    void values();
}
