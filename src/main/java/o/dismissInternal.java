/*
 * Identity function: apply returns its argument unchanged, and toString reports IdentityFunction.
 */
package o;

final class dismissInternal implements DefaultSpecialEffectsController$3
{
    @Override
    public Object apply(final Object o) {
        return o;
    }
    
    @Override
    public String toString() {
        return "IdentityFunction";
    }
}
