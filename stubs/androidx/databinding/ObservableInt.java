// Stands in for databinding's ObservableInt (databinding-runtime is not served): the value it holds.
package androidx.databinding;

public class ObservableInt {
    /**
     * No get, set or change callbacks, unlike databinding's.
     */
    public int value;

    public ObservableInt(int value) {
        this.value = value;
    }
}
