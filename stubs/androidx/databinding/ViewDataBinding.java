// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime, which no registry serves):
// the base of the app's layout bindings. Only the members the app calls: getRoot() and
// setVariable(id, value); a binding made over a root view is what DataBindingUtil.getBinding finds.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
        DataBindingUtil.remember(root, this);
    }

    public View getRoot() {
        return root;
    }

    /** Sets the layout variable with binding id variableId; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);
}
