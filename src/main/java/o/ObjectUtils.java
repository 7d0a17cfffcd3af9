/*
 * areEqual treats two nulls as equal and a null first argument as unequal to anything else. hashOf
 * returns Arrays.hashCode of its varargs.
 */
package o;

import java.util.Arrays;

public final class ObjectUtils extends HandlerKt$postDelayed$runnable$1 {
    public static boolean areEqual(Object o, Object o2) {
        if (o == o2) {
            return true;
        }
        if (o != null) {
            return o.equals(o2);
        }
        return false;
    }
    
    public static int hashOf(final Object... array) {
        return Arrays.hashCode(array);
    }
}
