// Stands in for appcompat's ActionMenuPresenter as a view of its state: callback its menu callback,
// menu its menu (BaseMenuPresenter.mMenu).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.reflect.PrivateFields;

public final class ActionMenuPresenterState {
    public final MenuPresenter.Callback callback;
    public final MenuBuilder menu;

    /** listener's state when it is an ActionMenuPresenter, else null. */
    public static ActionMenuPresenterState of(Object listener) {
        return listener instanceof ActionMenuPresenter ? new ActionMenuPresenterState((ActionMenuPresenter) listener) : null;
    }

    private ActionMenuPresenterState(ActionMenuPresenter presenter) {
        callback = presenter.getCallback();
        menu = (MenuBuilder) PrivateFields.get(presenter, "mMenu");
    }
}
