// Stands in for an ActivityChooserView's ActionProvider (its mProvider): visibilityListener is the
// provider's sub-UI visibility listener when that is an ActionMenuPresenter.
package com.action;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.ActionMenuPresenterState;

import com.reflect.PrivateFields;

public final class ChooserProvider {
    public ActionMenuPresenterState visibilityListener;

    /** The chooser's provider, or null when it has none. */
    public static ChooserProvider of(ActivityChooserView view) {
        Object provider = PrivateFields.get(view, "mProvider");
        if (provider == null) {
            return null;
        }
        ChooserProvider result = new ChooserProvider();
        result.visibilityListener = ActionMenuPresenterState.of(PrivateFields.get(provider, "mSubUiVisibilityListener"));
        return result;
    }
}
