// Reaches the package-private members of the real appcompat ActivityChooserView and AppCompatSpinner that
// their own merged layout listener uses (hence this class in their package).
package androidx.appcompat.widget;

public final class AppCompatAccess {
    private AppCompatAccess() {
    }

    public static ListPopupWindow listPopup(ActivityChooserView view) {
        return view.getListPopupWindow();
    }

    public static boolean popupShowing(AppCompatSpinner spinner) {
        return spinner.getInternalPopup().isShowing();
    }

    public static void showPopup(AppCompatSpinner spinner, int textDirection, int textAlignment) {
        spinner.getInternalPopup().show(textDirection, textAlignment);
    }
}
