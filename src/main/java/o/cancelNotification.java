/*
 * Immutable thirteen-slot tuple with one getter per field. equals and hashCode walk the fields in
 * the same first-to-thirteenth order. toString lists them as Tuple13(a=..., m=...) by plain string
 * concatenation instead of through Show.
 */
package o;

public final class cancelNotification<A, B, C, D, E, F, G, H, I, J, K, L, M> implements ICustomTabsCallback<ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, ? extends I>, ? extends J>, ? extends K>, ? extends L>, M> {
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

    /**
     * Each argument is stored as given; null values are allowed, and hashCode and toString handle
     * them.
     */
    public cancelNotification(A a, B b, C c, D d, E e, F f, G g, H h, I i, J j, K k, L l, M m) {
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
    }

    /**
     * The getters are declared in no set order, and each returns its field reference directly.
     */
    public final J getTenth() {
        return this.tenth;
    }

    public final D getFourth() {
        return this.fourth;
    }

    public final G getSeventh() {
        return this.seventh;
    }

    public final F getSixth() {
        return this.sixth;
    }

    public final H getEighth() {
        return this.eighth;
    }

    public final A getFirst() {
        return this.first;
    }

    public final M getThirteenth() {
        return this.thirteenth;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    public final E getFifth() {
        return this.fifth;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference compared with itself is equal at once. Null or any non-cancelNotification
        // object is unequal, and the raw instanceof check ignores type arguments.
        if (this != obj) {
            if (obj instanceof cancelNotification) {
                cancelNotification other = (cancelNotification) obj;
                // The && chain stops at the first field that differs, so later fields are not
                // compared after one mismatch.
                if (addFragmentOnAttachListener.areEqual(this.first, other.first) && addFragmentOnAttachListener.areEqual(this.second, other.second) && addFragmentOnAttachListener.areEqual(this.third, other.third) && addFragmentOnAttachListener.areEqual(this.fourth, other.fourth) && addFragmentOnAttachListener.areEqual(this.fifth, other.fifth) && addFragmentOnAttachListener.areEqual(this.sixth, other.sixth) && addFragmentOnAttachListener.areEqual(this.seventh, other.seventh) && addFragmentOnAttachListener.areEqual(this.eighth, other.eighth) && addFragmentOnAttachListener.areEqual(this.ninth, other.ninth) && addFragmentOnAttachListener.areEqual(this.tenth, other.tenth) && addFragmentOnAttachListener.areEqual(this.eleventh, other.eleventh) && addFragmentOnAttachListener.areEqual(this.twelfth, other.twelfth) && addFragmentOnAttachListener.areEqual(this.thirteenth, other.thirteenth)) {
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
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        int i11;
        int i12;
        A a = this.first;
        // i13 starts at 0, so a null thirteenth field needs no else branch; every other null field
        // also maps to 0 through its own branch.
        int i13 = 0;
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
        } else {
            i5 = 0;
        }
        F f = this.sixth;
        if (f != null) {
            i6 = f.hashCode();
        } else {
            i6 = 0;
        }
        G g = this.seventh;
        if (g != null) {
            i7 = g.hashCode();
        } else {
            i7 = 0;
        }
        H h = this.eighth;
        if (h != null) {
            i8 = h.hashCode();
        } else {
            i8 = 0;
        }
        I i14 = this.ninth;
        if (i14 != null) {
            i9 = i14.hashCode();
        } else {
            i9 = 0;
        }
        J j = this.tenth;
        if (j != null) {
            i10 = j.hashCode();
        } else {
            i10 = 0;
        }
        K k = this.eleventh;
        if (k != null) {
            i11 = k.hashCode();
        } else {
            i11 = 0;
        }
        L l = this.twelfth;
        if (l != null) {
            i12 = l.hashCode();
        } else {
            i12 = 0;
        }
        M m = this.thirteenth;
        if (m != null) {
            i13 = m.hashCode();
        }
        // Folds the thirteen hashes from left to right as h = h*31 + next. With all fields null
        // the result is 0. With only the thirteenth field set, to a value hashing to 7, it is 7. A
        // non-null first field is multiplied by 31 twelve times and wraps around in int arithmetic
        // without error.
        return (((((((((((((((((((((((i * 31) + i2) * 31) + i3) * 31) + i4) * 31) + i5) * 31) + i6) * 31) + i7) * 31) + i8) * 31) + i9) * 31) + i10) * 31) + i11) * 31) + i12) * 31) + i13;
    }

    public final I getNinth() {
        return this.ninth;
    }

    @Override
    public String toString() {
        // Labels a to m follow field order, and null fields print as "null": all fields 1 give
        // Tuple13(a=1, b=1, ..., m=1).
        return "Tuple13(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ", e=" + this.fifth + ", f=" + this.sixth + ", g=" + this.seventh + ", h=" + this.eighth + ", i=" + this.ninth + ", j=" + this.tenth + ", k=" + this.eleventh + ", l=" + this.twelfth + ", m=" + this.thirteenth + ")";
    }

    public final K getEleventh() {
        return this.eleventh;
    }

    public final L getTwelfth() {
        return this.twelfth;
    }
}
