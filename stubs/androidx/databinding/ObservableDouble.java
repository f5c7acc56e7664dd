// Stands in for databinding's ObservableDouble (databinding-runtime is not served): the value it holds.
package androidx.databinding;

public class ObservableDouble {
    /**
     * No get, set or change callbacks, unlike databinding's.
     */
    public double value;

    public ObservableDouble(double value) {
        this.value = value;
    }
}
