/*
 * Resolves the card form's account, name and bank inputs once under the root view passed to bind
 * and keeps them in final fields beside that root.
 */
package com.formbinding;

import android.view.View;
import android.widget.EditText;

import com.solrenix.film.sb.R;

/**
 * Fields of the bank card form: account number, account holder's name and bank.
 */
public final class BankFormBinding {
    public final View root;
    public final EditText accountInput;
    public final EditText nameInput;
    public final EditText bankInput;

    private BankFormBinding(View root, EditText accountInput, EditText nameInput, EditText bankInput) {
        this.root = root;
        this.accountInput = accountInput;
        this.nameInput = nameInput;
        this.bankInput = bankInput;
    }

    public View getRoot() {
        return root;
    }

    /**
     * UiHelper.bindView reaches such classes by looking up a static bind(View) through reflection,
     * so the method's name and parameter type matter to any caller using it.
     */
    public static BankFormBinding bind(View root) {
        return new BankFormBinding(root, root.findViewById(R.id.account_input), root.findViewById(R.id.name_input),
                root.findViewById(R.id.bank_input));
    }
}
