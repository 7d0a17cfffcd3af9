/*
 * Value holder for sixteen independently typed final fields, each with a getter, plus value-based
 * equals, hashCode and toString. equals compares fields pairwise in declaration order through
 * addFragmentOnAttachListener.valueOf, and hashCode folds the field hashes in the same order with
 * multiplier 31, counting null as 0. Fields are assigned once in the constructor and never
 * reassigned.
 */
package o;

/**
 * The implemented interface nests fifteen ICustomTabsCallback levels, each adding one more type
 * argument as an upper bound, with P as the outermost second argument, so the type carries all
 * sixteen parameters in order.
 */
public final class Tuple16<A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P>
implements ICustomTabsCallback<ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, ? extends I>, ? extends J>, ? extends K>, ? extends L>, ? extends M>, ? extends N>, ? extends O>, P> {
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;
    private final E fifth;
    private final F sixth;
    private final G seventh;
    private final H eighth;
    private final I ninth;
    private final J tenth;
    private final K eleventh;
    private final L twelfth;
    private final M thirteenth;
    private final N fourteenth;
    private final O fifteenth;
    private final P sixteenth;

    /**
     * Arguments map in order, a to first through p to sixteenth; nulls are accepted and stored as
     * given.
     */
    public Tuple16(A a, B b, C c, D d, E e, F f, G g, H h, I i, J j, K k, L l, M m, N n, O o, P p) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.seventh = g;
        this.eighth = h;
        this.ninth = i;
        this.tenth = j;
        this.eleventh = k;
        this.twelfth = l;
        this.thirteenth = m;
        this.fourteenth = n;
        this.fifteenth = o;
        this.sixteenth = p;
    }

    /**
     * Getters appear out of field order; each returns its stored field directly.
     */
    public final J getTenth() {
        return this.tenth;
    }

    public final P getSixteenth() {
        return this.sixteenth;
    }

    public final C getThird() {
        return this.third;
    }

    public final E getFifth() {
        return this.fifth;
    }

    public final F getSixth() {
        return this.sixth;
    }

    public final G getSeventh() {
        return this.seventh;
    }

    public final I getNinth() {
        return this.ninth;
    }

    public final A getFirst() {
        return this.first;
    }

    public final L getTwelfth() {
        return this.twelfth;
    }

    public final B getSecond() {
        return this.second;
    }

    public final O getFifteenth() {
        return this.fifteenth;
    }

    public final N getFourteenth() {
        return this.fourteenth;
    }

    public boolean equals(Object object) {
        // The identity test returns true at once, skipping all sixteen comparisons.
        if (this != object) {
            // instanceof is false for null, so a null argument returns false.
            if (object instanceof Tuple16) {
                // The raw cast ignores type arguments, so two tuples with equal contents are equal
                // whatever their declared types.
                Tuple16 tuple16 = (Tuple16)object;
                // The || chain stops at the first field pair for which valueOf returns false.
                if (!addFragmentOnAttachListener.valueOf(this.first, tuple16.first) || !addFragmentOnAttachListener.valueOf(this.second, tuple16.second) || !addFragmentOnAttachListener.valueOf(this.third, tuple16.third) || !addFragmentOnAttachListener.valueOf(this.fourth, tuple16.fourth) || !addFragmentOnAttachListener.valueOf(this.fifth, tuple16.fifth) || !addFragmentOnAttachListener.valueOf(this.sixth, tuple16.sixth) || !addFragmentOnAttachListener.valueOf(this.seventh, tuple16.seventh) || !addFragmentOnAttachListener.valueOf(this.eighth, tuple16.eighth) || !addFragmentOnAttachListener.valueOf(this.ninth, tuple16.ninth) || !addFragmentOnAttachListener.valueOf(this.tenth, tuple16.tenth) || !addFragmentOnAttachListener.valueOf(this.eleventh, tuple16.eleventh) || !addFragmentOnAttachListener.valueOf(this.twelfth, tuple16.twelfth) || !addFragmentOnAttachListener.valueOf(this.thirteenth, tuple16.thirteenth) || !addFragmentOnAttachListener.valueOf(this.fourteenth, tuple16.fourteenth) || !addFragmentOnAttachListener.valueOf(this.fifteenth, tuple16.fifteenth) || !addFragmentOnAttachListener.valueOf(this.sixteenth, tuple16.sixteenth)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        A a = this.first;
        // Starts at 0 so a null sixteenth adds nothing to the final sum.
        int last = 0;
        int h1 = a != null ? a.hashCode() : 0;
        B b = this.second;
        int h2 = b != null ? b.hashCode() : 0;
        C c = this.third;
        int h3 = c != null ? c.hashCode() : 0;
        D d = this.fourth;
        int h4 = d != null ? d.hashCode() : 0;
        E e = this.fifth;
        int h5 = e != null ? e.hashCode() : 0;
        F f = this.sixth;
        int h6 = f != null ? f.hashCode() : 0;
        G g = this.seventh;
        int h7 = g != null ? g.hashCode() : 0;
        H h = this.eighth;
        int h8 = h != null ? h.hashCode() : 0;
        I i = this.ninth;
        int h9 = i != null ? i.hashCode() : 0;
        J j = this.tenth;
        int h10 = j != null ? j.hashCode() : 0;
        K k = this.eleventh;
        int h11 = k != null ? k.hashCode() : 0;
        L l = this.twelfth;
        int h12 = l != null ? l.hashCode() : 0;
        M m = this.thirteenth;
        int h13 = m != null ? m.hashCode() : 0;
        N n = this.fourteenth;
        int h14 = n != null ? n.hashCode() : 0;
        O o = this.fifteenth;
        int h15 = o != null ? o.hashCode() : 0;
        P p = this.sixteenth;
        if (p != null) {
            last = p.hashCode();
        }
        // Horner form of the sum of h_k times 31 to the power 16 - k, with int overflow wrapping;
        // for instance, if only the sixteenth hash is 5 the result is 5, and if only the fifteenth
        // is 5 it is 155. Equal tuples give equal hashes when valueOf agrees with the fields' own
        // equals.
        return ((((((((((((((h1 * 31 + h2) * 31 + h3) * 31 + h4) * 31 + h5) * 31 + h6) * 31 + h7) * 31 + h8) * 31 + h9) * 31 + h10) * 31 + h11) * 31 + h12) * 31 + h13) * 31 + h14) * 31 + h15) * 31 + last;
    }

    public final D getFourth() {
        return this.fourth;
    }

    public final H getEighth() {
        return this.eighth;
    }

    public String toString() {
        // Labels run a to p rather than using field names; null fields print as null through
        // string concatenation.
        return "Tuple16(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ", e=" + this.fifth + ", f=" + this.sixth + ", g=" + this.seventh + ", h=" + this.eighth + ", i=" + this.ninth + ", j=" + this.tenth + ", k=" + this.eleventh + ", l=" + this.twelfth + ", m=" + this.thirteenth + ", n=" + this.fourteenth + ", o=" + this.fifteenth + ", p=" + this.sixteenth + ")";
    }

    public final M getThirteenth() {
        return this.thirteenth;
    }

    public final K getEleventh() {
        return this.eleventh;
    }
}
