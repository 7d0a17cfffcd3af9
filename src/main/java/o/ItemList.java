/*
 * Item collection whose encoded length is a fixed header plus each item's primitive form encoded
 * with its tag.
 */
package o;

import java.io.IOException;

public class ItemList extends ItemCollection {

    public ItemList() {
        super();
    }

    public ItemList(ItemVector item) {
        super(item, false);
    }

    ItemList(boolean updateTags, EncodableItem[] data) {
        super(updateTags, data);
    }

    /**
     * The header counts 4 with the outer tag and 3 without; for example, two items of 5 each give
     * 14 with the tag.
     */
    @Override
    int encodedLength(final boolean withTag) throws IOException {
        int length;
        if (withTag) {
            length = 2 + 2;
        }
        else {
            length = 2 + 1;
        }
        for (final EncodableItem item : this.items) {
            length += item.toPrimitive().encodedLength(true);
        }
        return length;
    }

    @Override
    void encode(final ItemOutputStream out, final boolean withTag) throws IOException {
        out.writeEncoded(withTag, 17 + 32, this.items);
    }
}
