/*
 * Abstract base holding a mutable int index; subclasses supply getGranularities.
 */
package o;

abstract class LabelTarget extends AccessibilityViewCommand$SetSelectionArguments.values<LabelTarget>
{
    int index;
    
    abstract getMovementGranularities<?> getGranularities();
}
