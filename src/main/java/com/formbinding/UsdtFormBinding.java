package com.formbinding;

import android.view.View;
import android.widget.EditText;

import com.solrenix.film.sb.R;

/**
 * Fields of the USDT/TRX address form.
 */
public final class UsdtFormBinding {
    public final View root;
    public final EditText addressInput;

    private UsdtFormBinding(View root, EditText addressInput) {
        this.root = root;
        this.addressInput = addressInput;
    }

    public View getRoot() {
        return root;
    }

    public static UsdtFormBinding bind(View root) {
        return new UsdtFormBinding(root, root.findViewById(R.id.address_input));
    }
}
