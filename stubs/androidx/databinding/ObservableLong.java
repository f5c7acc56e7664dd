// Stands in for databinding's ObservableLong (databinding-runtime is not served): the value it holds.
package androidx.databinding;

public class ObservableLong {
    /**
     * No get, set or change callbacks, unlike databinding's.
     */
    public long value;

    public ObservableLong(long value) {
        this.value = value;
    }
}
