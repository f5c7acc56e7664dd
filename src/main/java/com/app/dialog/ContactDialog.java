/*
 * Shows a dimmed contact dialog with an optional title, message, email row and URL row. Each part
 * is hidden with GONE when its string is null or empty. The email and url strings are kept in
 * fields next to a ContactCallback. Only rows that are shown get a CopyClickListener on their copy
 * button, with action 0 for email and 1 for url, each built from the activity and this dialog.
 */
package com.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.b.bk.BKTextView;
import com.clicks.ClickThrottle;
import com.handlers.ContactCallback;
import com.player.app.R;
import com.widget.BaseDialog;

public final class ContactDialog extends BaseDialog {
    public final ContactCallback callback;
    public final String email;
    public final String url;

    public ContactDialog(FragmentActivity fragmentActivity, String title, String message, String email, String url, ContactCallback contactCallback) {
        super(fragmentActivity, 0);
        this.email = email;
        this.url = url;
        this.callback = contactCallback;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_contact);
        TextView textView = (TextView) findView(R.id.txt_title);
        if (title == null || title.length() == 0) {
            // A hidden title takes no layout space.
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(title);
        }
        TextView textView2 = (TextView) findView(R.id.txt_message);
        if (message == null || message.length() == 0) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setText(message);
        }
        // For an empty email the lyt_email container is hidden and its copy button gets no
        // listener.
        if (email == null || email.length() == 0) {
            findView(R.id.lyt_email).setVisibility(View.GONE);
        } else {
            ((BKTextView) findView(R.id.txt_email)).setText(email);
            ClickThrottle.setOnClick(findView(R.id.copy_email), 1000L, new CopyClickListener(fragmentActivity, this, 0));
        }
        if (url == null || url.length() == 0) {
            findView(R.id.lyt_url).setVisibility(View.GONE);
        } else {
            ((BKTextView) findView(R.id.txt_url)).setText(url);
            ClickThrottle.setOnClick(findView(R.id.copy_url), 1000L, new CopyClickListener(fragmentActivity, this, 1));
        }
        // Tapping outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }
}
