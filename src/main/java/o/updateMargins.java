package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public abstract class updateMargins implements BarcodeWriter {

  @Override
  public BitGrid encode(String contents,
                                  BarcodeFormat format,
                                  int width,
                                  int height,
                                  Map<EncodeHintType,?> hints) throws WriterException {

    // Throws for empty contents; null contents throw NullPointerException here instead.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Negative size is not allowed. Input: "
                                             + width + 'x' + height);
    }

    int sidesMargin = getDefaultMargin();
    // A MARGIN hint overrides the default; its toString must parse as an int or
    // NumberFormatException is thrown.
    if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
        sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
    }

    boolean[] code = toBooleans(contents);
    return renderResult(code, width, height, sidesMargin);
  }

  /**
   * @return the rendered matrix of the code
   */
  private static BitGrid renderResult(boolean[] code, int width, int height, int sidesMargin) {
    int inputWidth = code.length;
    // Add quiet zone on both sides.
    int fullWidth = inputWidth + sidesMargin;
    // A requested width smaller than code plus margin is raised to that minimum; height is at
    // least 1.
    int outputWidth = Math.max(width, fullWidth);
    int outputHeight = Math.max(1, height);

    // Whole pixels per module. Example: 95 modules, margin 10, width 300 gives fullWidth 105,
    // multiple 2, left padding (300-190)/2 = 55.
    int multiple = outputWidth / fullWidth;
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

    BitGrid output = new BitGrid(outputWidth, outputHeight);
    for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
      if (code[inputX]) {
        output.fillRegion(outputX, 0, multiple, outputHeight);
      }
    }
    return output;
  }

  /**
   * @return a {@code boolean[]} of horizontal pixels (false = white, true = black)
   */
  public abstract boolean[] toBooleans(String contents);

  /**
   * @return a {@code int} default margin  (10)
   */
  public int getDefaultMargin() {
    return 10;
  }

  /**
   * @param target encode black/white pattern into this array
   * @param pos position to start encoding at in {@code target}
   * @param pattern lengths of black/white runs to encode
   * @param startColor starting color - false for white, true for black
   * @return the number of elements added to target.
   */
  protected static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
    boolean color = startColor;
    int numAdded = 0;
    // The caller must size target to hold the sum of all pattern lengths from pos onward.
    for (int len : pattern) {
      for (int j = 0; j < len; j++) {
        target[pos++] = color;
      }
      numAdded += len;
      // Each run alternates color, so pattern {1,2,1} starting black writes black, white, white,
      // black.
      color = !color; // flip color after each segment
    }
    return numAdded;
  }

}
