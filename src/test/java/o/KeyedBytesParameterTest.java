/*
 * Checks that KeyedBytesParameter copies its bytes both on the way in and on the way out. Neither
 * the caller's array nor a returned array can change what the parameter holds.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyedBytesParameterTest {

    @Test
    public void holdsItsOwnCopyOfTheBytes() {
        byte[] data = {1, 2, 3};
        KeyedBytesParameter parameter = new KeyedBytesParameter(data, "salt");
        data[0] = 9;
        byte[] out = parameter.getBytes();
        out[1] = 9;
        assertArrayEquals(new byte[] {1, 2, 3}, parameter.getBytes());
        assertEquals("salt", parameter.getKey());
    }
}
