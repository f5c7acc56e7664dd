// Stands in for databinding's ObservableBoolean (databinding-runtime is not served): the value it holds.
package androidx.databinding;

public class ObservableBoolean {
    /**
     * No get, set or change callbacks, unlike databinding's.
     */
    public boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }
}
