/*
 * Finds the add form's three text inputs once under a root view and holds them, with the root, in
 * final fields, using the same three ids as AccountEditBinding.
 */
package com.formbinding;

import android.view.View;
import android.widget.EditText;

import com.solrenix.film.sb.R;

/**
 * Fields of the add-account form: account number, account holder's name and bank.
 */
public final class AccountFormBinding {
    public final View root;
    public final EditText accountInput;
    public final EditText nameInput;
    public final EditText bankInput;

    private AccountFormBinding(View root, EditText accountInput, EditText nameInput, EditText bankInput) {
        this.root = root;
        this.accountInput = accountInput;
        this.nameInput = nameInput;
        this.bankInput = bankInput;
    }

    public View getRoot() {
        return root;
    }

    public static AccountFormBinding bind(View root) {
        // An absent id gives a null field; a non-EditText under that id throws ClassCastException
        // when bind runs.
        return new AccountFormBinding(root, root.findViewById(R.id.account_input), root.findViewById(R.id.name_input),
                root.findViewById(R.id.bank_input));
    }
}
