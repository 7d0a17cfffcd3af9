/*
 * Checks that DropDownItemConsumer hands each accepted item to DropDownBinder for its target, so
 * the binder reports the last item accepted.
 */
package o;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DropDownItemConsumerTest {

    @Test
    public void bindsTheAcceptedItemToItsTarget() {
        ItemTarget target = new ItemTarget() {
        };
        DropDownItemConsumer consumer = new DropDownItemConsumer(new DropDownItem.Source() {
        }, target);
        assertNull(DropDownBinder.boundItem(target));
        DropDownItem first = new DropDownItem();
        DropDownItem second = new DropDownItem();
        // Two accepts in a row: the second replaces the first as the bound item.
        consumer.accept(first);
        consumer.accept(second);
        assertSame(second, DropDownBinder.boundItem(target));
        // accept takes any object and casts it, so a non-item fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> consumer.accept("not an item"));
    }
}
