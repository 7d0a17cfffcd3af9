/*
 * Immutable pair of a SubscriptionHandle and an integer qos, with value equality. The handle is
 * checked at construction so hashCode can call it unguarded, while qos accepts any int.
 */
package o;

public final class Subscription {
    private final SubscriptionHandle disposable;
    private final int qos;

    public Subscription(SubscriptionHandle disposable, int qos) {
        ObjectChecks.requireParameter(disposable, "disposable");
        this.disposable = disposable;
        this.qos = qos;
    }

    public final SubscriptionHandle getDisposable() {
        return this.disposable;
    }

    public final int getQos() {
        return this.qos;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        // The handle is compared through ObjectChecks.areEqual and qos by plain int equality, and
        // both must match.
        if (!ObjectChecks.areEqual(this.disposable, subscription.disposable) || this.qos != subscription.qos) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a handle hashing to 5 with qos 2 gives 5*31+2 = 157. qos is added raw, so
        // negative values lower the result.
        return (this.disposable.hashCode() * 31) + this.qos;
    }

    @Override
    public String toString() {
        SubscriptionHandle disposable = this.disposable;
        int qos = this.qos;
        return "Subscription(disposable=" + disposable + ", qos=" + qos + ')';
    }
}
