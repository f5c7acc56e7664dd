// Stands in for databinding's ObservableByte (databinding-runtime is not served): the value it holds.
package androidx.databinding;

public class ObservableByte {
    /**
     * No get, set or change callbacks, unlike databinding's.
     */
    public byte value;

    public ObservableByte(byte value) {
        this.value = value;
    }
}
