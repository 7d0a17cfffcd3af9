/*
 * Immutable five-slot tuple. The constructor stores the values and paired accessors return them.
 * equals and hashCode compare and mix the same five fields in order. show renders the values
 * through one Show per slot, and toString fills every slot with Show.Companion.any().
 */
package o;

public final class cancelAll<A, B, C, D, E> implements ICustomTabsCallback<ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, E> {
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;
    private final E fifth;

    public cancelAll(A a, B b, C c, D d, E e) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
    }

    public final B getSecond() {
        return this.second;
    }

    public final E getFifth() {
        return this.fifth;
    }

    public final C getThird() {
        return this.third;
    }

    public final A getFirst() {
        return this.first;
    }

    public final D getFourth() {
        return this.fourth;
    }

    /**
     * Each Show only has to accept a supertype of its slot, so one Show<Object> can serve all
     * five.
     */
    public final String show(Show<? super A> showA, Show<? super B> showB, Show<? super C> showC, Show<? super D> showD, Show<? super E> showE) {
        addFragmentOnAttachListener.checkNotNullArgument(showA, "SA");
        addFragmentOnAttachListener.checkNotNullArgument(showB, "SB");
        addFragmentOnAttachListener.checkNotNullArgument(showC, "SC");
        addFragmentOnAttachListener.checkNotNullArgument(showD, "SD");
        addFragmentOnAttachListener.checkNotNullArgument(showE, "SE");
        // The five strings are joined with ", ", with empty prefix and postfix and no limit (-1),
        // then wrapped in parentheses: slots rendering as 1, 2, 3, 4 and 5 give "(1, 2, 3, 4, 5)".
        return "(" + kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{showA.show(this.first), showB.show(this.second), showC.show(this.third), showD.show(this.fourth), showE.show(this.fifth)}), (CharSequence) ", ", "", "", -1, "...", null) + ")";
    }

    @Override
    public String toString() {
        // Gives the same parenthesised format as show.
        return show(Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any());
    }

    /**
     * Returns the same field as getSecond(); third(), fifth(), first() and fourth() mirror their
     * get forms the same way.
     */
    public final B second() {
        return this.second;
    }

    public final C third() {
        return this.third;
    }

    public final E fifth() {
        return this.fifth;
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references are equal at once; otherwise the other object must be a cancelAll,
        // whatever its type arguments, and all five fields must match pairwise through areEqual.
        if (this != obj) {
            if (obj instanceof cancelAll) {
                cancelAll other = (cancelAll) obj;
                if (addFragmentOnAttachListener.areEqual(this.first, other.first) && addFragmentOnAttachListener.areEqual(this.second, other.second) && addFragmentOnAttachListener.areEqual(this.third, other.third) && addFragmentOnAttachListener.areEqual(this.fourth, other.fourth) && addFragmentOnAttachListener.areEqual(this.fifth, other.fifth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        A a = this.first;
        // A null field contributes 0; i5 starts at 0, so only a non-null fifth field needs a
        // branch.
        int i5 = 0;
        if (a != null) {
            i = a.hashCode();
        } else {
            i = 0;
        }
        B b = this.second;
        if (b != null) {
            i2 = b.hashCode();
        } else {
            i2 = 0;
        }
        C c = this.third;
        if (c != null) {
            i3 = c.hashCode();
        } else {
            i3 = 0;
        }
        D d = this.fourth;
        if (d != null) {
            i4 = d.hashCode();
        } else {
            i4 = 0;
        }
        E e = this.fifth;
        if (e != null) {
            i5 = e.hashCode();
        }
        // Each step multiplies by 31 and adds the next hash: with every field hashing to 1 the
        // result is (((1*31+1)*31+1)*31+1)*31+1 = 954305, and larger values wrap around in int
        // arithmetic.
        return (((((((i * 31) + i2) * 31) + i3) * 31) + i4) * 31) + i5;
    }

    public final A first() {
        return this.first;
    }

    public final D fourth() {
        return this.fourth;
    }
}
