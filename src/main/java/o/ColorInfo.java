/*
 * Describes a video colour setup with colour space, range, transfer and optional HDR static info
 * bytes, and round-trips it through an Android Bundle. Two static helpers turn raw primaries and
 * transfer codes into the values stored here, or into -1 when they do not handle a code. toBundle
 * and CREATOR must share the same field keys.
 */
package o;

import android.os.Bundle;

import java.util.Arrays;

import org.checkerframework.dataflow.qual.Pure;

public final class ColorInfo implements Bundleable {

  /** Maps a colour primaries code to a colour space value, or -1 if it is not supported. */
  @Pure
  public static int primariesToColorSpace(int primaries) {
    // Several codes collapse to one value: primaries 4, 5, 6 and 7 all give 2. Any code not
    // listed, such as 0, gives -1.
    switch (primaries) {
      case 1:
        return 1;
      case 9:
        return 6;
      case 4:
      case 5:
      case 6:
      case 7:
        return 2;
      default:
        return -1;
    }
  }

  /** Maps a transfer characteristics code to a colour transfer value, or -1 if it is not supported. */
  @Pure
  public static int transferToColorTransfer(int transfer) {
    // Codes 1, 6 and 7 all map to 3. For example, transfer 16 gives 6 and an unlisted code gives
    // -1.
    switch (transfer) {
      case 1:
      case 6:
      case 7:
        return 3;
      case 16:
        return 6;
      case 18:
        return 7;
      default:
        return -1;
    }
  }

  public final int colorSpace;
  public final int colorRange;
  public final int colorTransfer;
  /**
   * May be null. equals and hashCode compare the array's contents through Arrays, which treats two
   * nulls as equal.
   */
  public final byte[] hdrStaticInfo;

  
  public ColorInfo(
      int colorSpace,
      int colorRange,
      int colorTransfer,
      byte[] hdrStaticInfo) {
    this.colorSpace = colorSpace;
    this.colorRange = colorRange;
    this.colorTransfer = colorTransfer;
    this.hdrStaticInfo = hdrStaticInfo;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ColorInfo other = (ColorInfo) obj;
    return this.colorSpace == other.colorSpace
        && this.colorRange == other.colorRange
        && this.colorTransfer == other.colorTransfer
        && Arrays.equals(this.hdrStaticInfo, other.hdrStaticInfo);
  }

  @Override
  public String toString() {
    return "ColorInfo("
        + colorSpace
        + ", "
        + colorRange
        + ", "
        + colorTransfer
        + ", "
        + (hdrStaticInfo != null)
        + ")";
  }

  /**
   * Zero means the hash is not yet computed. If a set of fields hashes to exactly 0, it is
   * recomputed on every call and gives the same answer each time.
   */
  private int hashCodeCache;

  @Override
  public int hashCode() {
    if (hashCodeCache == 0) {
      int result = 17;
      result = 31 * result + colorSpace;
      result = 31 * result + colorRange;
      result = 31 * result + colorTransfer;
      result = 31 * result + Arrays.hashCode(hdrStaticInfo);
      hashCodeCache = result;
    }
    return hashCodeCache;
  }

  

  private static final String FIELD_COLOR_SPACE = keyForField(0);
  private static final String FIELD_COLOR_RANGE = keyForField(1);
  private static final String FIELD_COLOR_TRANSFER = keyForField(2);
  private static final String FIELD_HDR_STATIC_INFO = keyForField(3);

  private static String keyForField(int field) {
    // Radix 36 gives one-character keys for small indexes, so fields 0 to 3 become "0" to "3".
    return Integer.toString(field, 36);
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(FIELD_COLOR_SPACE, colorSpace);
    bundle.putInt(FIELD_COLOR_RANGE, colorRange);
    bundle.putInt(FIELD_COLOR_TRANSFER, colorTransfer);
    bundle.putByteArray(FIELD_HDR_STATIC_INFO, hdrStaticInfo);
    return bundle;
  }

  
  public static final Creator<ColorInfo> CREATOR =
      bundle -> {
        // Absent keys fall back to -1 for the ints and null for the array, so a Bundle missing any
        // entry still yields a ColorInfo.
        int colorSpace = bundle.getInt(FIELD_COLOR_SPACE, -1);
        int colorRange = bundle.getInt(FIELD_COLOR_RANGE, -1);
        int colorTransfer = bundle.getInt(FIELD_COLOR_TRANSFER, -1);
        byte[] hdrStaticInfo = bundle.getByteArray(FIELD_HDR_STATIC_INFO);
        return new ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo);
      };
}
