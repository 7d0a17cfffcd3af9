/*
 * Uses dynamic proxies to record what writeField does with a FieldWriter. It passes the field name
 * and a Writable to writeWritable, and the given block runs only later, when that Writable is
 * written to a list-item writer.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FieldWriterTest {

    @Test
    public void writeFieldHandsOnAWritableThatRunsTheBlockOnWrite() throws Exception {
        List<Object> written = new ArrayList<>();
        // The handler logs the first argument joined to the method name, then the second argument,
        // so written holds "name:method" followed by the Writable that was passed in.
        FieldWriter fields = (FieldWriter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FieldWriter.class},
                (proxy, method, args) -> {
                    written.add(args[0] + ":" + method.getName());
                    written.add(args[1]);
                    return null;
                });
        List<FieldWriter.ListItemWriter> seen = new ArrayList<>();
        FieldWriter.Writers.writeField(fields, "ids", item -> { seen.add(item); return VoidResult.INSTANCE; });
        assertEquals("ids:writeWritable", written.get(0));
        // Nothing has been written through the Writable yet, so the block has not run.
        assertEquals(0, seen.size());

        FieldWriter.ListItemWriter item = (FieldWriter.ListItemWriter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{FieldWriter.ListItemWriter.class}, (proxy, method, args) -> null);
        ((FieldWriter.Writable) written.get(1)).write(item);
        assertSame(item, seen.get(0));
    }
}
