/*
 * Stand-in for the data-binding library's DataBindingComponent (the library is not served here).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
