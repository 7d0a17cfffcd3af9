/*
 * Presents every combination that takes one element from each input list, ordered so the last list
 * varies fastest, without storing the combinations. The sizes array holds suffix products of the
 * list sizes, so sizes[0] is the total count and sizes[k + 1] is the stride of list k. indexOf and
 * lastIndexOf encode a candidate into an index with these strides. getList decodes an index back
 * into positions through indexAt. get returns a view that reads the input lists on demand.
 */
package app;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class CartesianList<E> extends AbstractList implements RandomAccess {

    private transient ImmutableList<List<E>> lists;

    private transient int[] sizes;

    public CartesianList(ImmutableList<List<E>> lists) {
        this.lists = lists;
        // The extra trailing slot holds 1, so sizes[k + 1] is valid for the last list and zero
        // input lists give size 1, the single empty combination.
        int[] sizes = new int[lists.size() + 1];
        sizes[lists.size()] = 1;
        for (int k = lists.size() - 1; k >= 0; k--) {
            // Example: lists of sizes 2 and 3 give sizes {6, 3, 1}. An empty input list makes its
            // entry and every earlier entry zero, so size() is 0.
            sizes[k] = sizes[k + 1] * lists.get(k).size();
        }
        this.sizes = sizes;
    }

    @Override
    public int size() {
        return this.sizes[0];
    }

    @Override
    public boolean contains(Object o) {
        // Each position is checked against its own list, so membership needs no index arithmetic;
        // candidates of the wrong length never match.
        if (!(o instanceof List)) {
            return false;
        } else {
            List candidate = (List) o;
            if (candidate.size() != this.lists.size()) {
                return false;
            } else {
                int position = 0;

                for (Object element : candidate) {

                    if (!((List) this.lists.get(position)).contains(element)) {
                        return false;
                    }
                    position = position + 1;

                }

                return true;
            }
        }
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof List)) {
            return -1;
        } else {
            List candidate = (List) o;
            if (candidate.size() != this.lists.size()) {
                return -1;
            } else {
                ListIterator iterator = candidate.listIterator();

                int result = 0;

                while (iterator.hasNext()) {

                    int listIndex = iterator.nextIndex();
                    // indexOf takes the first occurrence in each list, so duplicate elements give
                    // the lowest matching combination index.
                    int elementIndex = this.lists.get(listIndex).indexOf(iterator.next());
                    if (elementIndex == -1) {
                        return -1;
                    }
                    // Example: lists [a, b] and [x, y, z] with strides 3 and 1; the candidate [b,
                    // z] gives 1*3 + 2*1 = 5.
                    result = result + elementIndex * this.sizes[listIndex + 1];
                }

                return result;
            }
        }
    }

    @Override
    public int lastIndexOf(Object o) {
        if (!(o instanceof List)) {
            return -1;
        } else {
            List candidate = (List) o;
            if (candidate.size() != this.lists.size()) {
                return -1;
            } else {
                ListIterator iterator = candidate.listIterator();

                int result = 0;
                while (iterator.hasNext()) {
                    int listIndex = iterator.nextIndex();
                    // lastIndexOf takes the last occurrence in each list, giving the highest
                    // matching combination index.
                    int elementIndex = this.lists.get(listIndex).lastIndexOf(iterator.next());

                    if (elementIndex == -1) {
                        return -1;
                    }

                    result = result + elementIndex * this.sizes[listIndex + 1];
                }
                return result;
            }
        }
    }

    // Digit k of index in the mixed radix formed by the list sizes
    private int indexAt(int index, int k) {
        // Example with sizes {6, 3, 1}: index 5 gives 5/3 % 2 = 1 for list 0 and 5/1 % 3 = 2 for
        // list 1, which is [b, z] above.
        return index / this.sizes[k + 1] % ((List) this.lists.get(k)).size();
    }

    public static int indexFor(CartesianList list, int index, int k) {
        return list.indexAt(index, k);
    }

    public static ImmutableList getLists(CartesianList list) {
        return list.lists;
    }

    public ImmutableList<E> getList(final int index) {
        computeFirstMatch.values(index, this.size());
        // The view stores only the combination index; each get decodes one position and reads the
        // matching input list at that moment.
        return new ImmutableList<E>() {
            @Override
            public int size() {
                return getLists(CartesianList.this).size();
            }

            @Override
            public E get(int k) {
                computeFirstMatch.values(k, this.size());
                int advance = CartesianList.indexFor(CartesianList.this, index, k);
                Object component = (getLists(CartesianList.this)).get(k);
                return ((List<E>) component).get(advance);
            }

            boolean isPartialView() {
                // Marked as a partial view because its elements come from the input lists rather
                // than from its own storage.
                return true;
            }
        };
    }

    @Override
    public Object get(int index) {
        return this.getList(index);
    }
}
