// Stands in for databinding's ObservableFloat (databinding-runtime is not served): the value it holds.
package androidx.databinding;

public class ObservableFloat {
    /**
     * No get, set or change callbacks, unlike databinding's.
     */
    public float value;

    public ObservableFloat(float value) {
        this.value = value;
    }
}
