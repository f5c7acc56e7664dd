// Stands in for databinding's ObservableChar (databinding-runtime is not served): the value it holds.
package androidx.databinding;

public class ObservableChar {
    /**
     * No get, set or change callbacks, unlike databinding's.
     */
    public char value;

    public ObservableChar(char value) {
        this.value = value;
    }
}
