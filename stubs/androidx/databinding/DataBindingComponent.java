/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served).
 * The layouts here use only static binding adapters, so the component carries no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
