/*
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:
 * databinding-runtime is not served): the type that bindings are handed; it has no members here.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
