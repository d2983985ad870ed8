// Stands in for the data-binding runtime's androidx.databinding.DataBindingComponent.
package androidx.databinding;

public interface DataBindingComponent {
}
