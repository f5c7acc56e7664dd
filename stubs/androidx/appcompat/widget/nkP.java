// Stands in for appcompat's ActionMenuPresenter under its obfuscated name, as a view of its state:
// kTP its menu callback, QtN its menu (BaseMenuPresenter.mMenu).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.reflect.PrivateFields;

public final class nkP {
    public final MenuPresenter.Callback kTP;
    public final MenuBuilder QtN;

    /** listener's state when it is an ActionMenuPresenter, else null. */
    public static nkP of(Object listener) {
        return listener instanceof ActionMenuPresenter ? new nkP((ActionMenuPresenter) listener) : null;
    }

    private nkP(ActionMenuPresenter presenter) {
        kTP = presenter.getCallback();
        QtN = (MenuBuilder) PrivateFields.get(presenter, "mMenu");
    }
}
