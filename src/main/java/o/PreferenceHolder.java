package o;

/**
 * Mutable holder for a point and its mapping; both start null until set.
 */
public class PreferenceHolder implements PrecomputedData
{
    protected PointMapping listener;
    protected EllipticPoint value;
    
    public PointMapping getListener() {
        return this.listener;
    }
    
    public EllipticPoint getValue() {
        return this.value;
    }
    
    public void setListener(final PointMapping listener) {
        this.listener = listener;
    }
    
    public void setValue(final EllipticPoint value) {
        this.value = value;
    }
}
