/*
 * Shared constant objects for display code: boxed integers and floats, points, a dynamic value, a
 * color filter, an empty Integer array, the default typeface, a one-pixel bitmap and a text value.
 * As interface fields they are implicitly public, static and final.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DisplayConstants {
    /**
     * Autoboxing goes through Integer.valueOf, which caches small values, so these are the same
     * instances as any other boxed int of equal value.
     */
    Integer INT_1 = 1;
    Integer INT_2 = 2;
    Integer INT_3 = 3;
    Integer INT_4 = 4;
    Integer INT_5 = 5;
    /**
     * Only the reference is final: PointF is mutable, so a change to x or y is seen by every
     * reader.
     */
    PointF FIRST_POINT = new PointF();
    PointF SECOND_POINT = new PointF();
    Float FLOAT_15 = 15.0f;
    Float FLOAT_16 = 16.0f;
    Float FLOAT_17 = 17.0f;
    PointF THIRD_POINT = new PointF();
    PointF FOURTH_POINT = new PointF();
    Float FLOAT_0 = 0.0f;
    PointF FIFTH_POINT = new PointF();
    DynamicValue DYNAMIC_VALUE = new DynamicValue();
    /**
     * Float.valueOf does not cache, so each of these is a distinct object even from another Float
     * of equal value.
     */
    Float FLOAT_1 = Float.valueOf(1.0f);
    // Aliases reuse the instance of the key they point to.
    Float FLOAT_0_ALIAS = FLOAT_0;
    Float FLOAT_0_SECOND_ALIAS = FLOAT_0_ALIAS;
    Float FLOAT_2 = Float.valueOf(2.0f);
    Float FLOAT_3 = Float.valueOf(3.0f);
    Float FLOAT_4 = Float.valueOf(4.0f);
    Float FLOAT_5 = Float.valueOf(5.0f);
    Float FLOAT_6 = Float.valueOf(6.0f);
    Float FLOAT_7 = Float.valueOf(7.0f);
    Float FLOAT_8 = Float.valueOf(8.0f);
    Float FLOAT_9 = Float.valueOf(9.0f);
    Float FLOAT_10 = Float.valueOf(10.0f);
    Float FLOAT_11 = Float.valueOf(11.0f);
    Float FLOAT_12 = Float.valueOf(12.0f);
    Float FLOAT_12_1 = Float.valueOf(12.1f);
    Float FLOAT_13 = Float.valueOf(13.0f);
    Float FLOAT_14 = Float.valueOf(14.0f);
    Float FLOAT_15_ALIAS = FLOAT_15;
    Float FLOAT_16_ALIAS = FLOAT_16;
    Float FLOAT_17_ALIAS = FLOAT_17;
    Float FLOAT_18 = Float.valueOf(18.0f);
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] INTEGER_ARRAY = new Integer[0];
    Typeface TYPEFACE = Typeface.DEFAULT;
    /**
     * Allocated once, when the interface is initialized.
     */
    Bitmap BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    CharSequence TEXT = "dynamic_text";
}
