/*
 * Builds byte-string paths from parts joined by a '/' byte and keeps a separator index with each
 * path, so prefix and suffix can cut the bytes and carry that index along without rescanning the
 * prefix.
 */
package o;

import java.util.Arrays;

public class BytePath
  extends BaseBytePath
{
  private final int separatorIndex;
  
  public static BytePath join(BaseBytePath paramBaseBytePath1, BaseBytePath paramBaseBytePath2)
  {
    byte[] arrayOfByte1 = paramBaseBytePath1.self().toByteArray();
    byte[] arrayOfByte2 = paramBaseBytePath2.self().toByteArray();
    // The extra byte holds the '/'. For example, parts of 3 and 2 bytes give 6 bytes: the '/' goes
    // at index 3 and the second part starts at index 4.
    byte[] arrayOfByte3 = new byte[arrayOfByte1.length + 1 + arrayOfByte2.length];
    System.arraycopy(arrayOfByte1, 0, arrayOfByte3, 0, arrayOfByte1.length);
    // '/' between the two parts
    arrayOfByte3[arrayOfByte1.length] = ((byte)47);
    System.arraycopy(arrayOfByte2, 0, arrayOfByte3, arrayOfByte1.length + 1, arrayOfByte2.length);
    return new BytePath(arrayOfByte3, paramBaseBytePath1.invoke());
  }
  
  BytePath(byte[] paramArrayOfByte, int paramInt)
  {
    super(paramArrayOfByte);
    separatorIndex = paramInt;
  }
  
  @Override
  protected int getSeparatorIndex()
  {
    return separatorIndex;
  }
  
  public BaseBytePath prefix(int paramInt)
  {
    // A length equal to the whole array returns this path unchanged. A length equal to the stored
    // separator index returns a plain base slice. Any other length copies the bytes and keeps the
    // same separator index.
    if (paramInt == bytes.length) {
      return this;
    }
    if (paramInt == separatorIndex) {
      return BaseBytePath.slice(bytes, 0, separatorIndex);
    }
    return new BytePath(Arrays.copyOfRange(bytes, 0, paramInt), separatorIndex);
  }
  
  public BaseBytePath suffix(int paramInt)
  {
    // Steps past the '/' at the given index. For "abc/de", suffix(3) starts at 4.
    paramInt++;
    int i = ByteArrays.indexOf(bytes, paramInt, (byte)47);
    // When indexOf returns bytes.length, the rest becomes a plain slice. Otherwise the new path
    // records the next '/' rebased to its own start by subtracting the start index.
    if (i == bytes.length) {
      return BaseBytePath.slice(bytes, paramInt, bytes.length);
    }
    return new BytePath(Arrays.copyOfRange(bytes, paramInt, bytes.length), i - paramInt);
  }
}
