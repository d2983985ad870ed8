// Stands in for the data-binding runtime's androidx.databinding.ObservableField.
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {

    private T value;

    /**
     * Lacks the runtime's ObservableField(T) constructor.
     */
    public ObservableField() {
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (!Objects.equals(value, this.value)) {
            this.value = value;
            notifyChange();
        }
    }
}
