// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding), which is not
// served here. The project's layouts use no component-provided adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
