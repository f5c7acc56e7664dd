// Stands in for databinding's ObservableShort (databinding-runtime is not served): the value it holds.
package androidx.databinding;

public class ObservableShort {
    /**
     * No get, set or change callbacks, unlike databinding's.
     */
    public short value;

    public ObservableShort(short value) {
        this.value = value;
    }
}
