/*
 * Zero-argument callback bound to a SendCodeFragment, where the fixed mode picks the action. Mode
 * 0 restores the send button to enabled, fully opaque and showing its default label. Mode 1
 * re-enables the confirm button. Other modes build a list adapter over the fragment's zones.
 */
package com.solrenix.film.callback;

import android.widget.ArrayAdapter;

import kotlin.jvm.functions.Function0;
import com.solrenix.film.user.R;
import com.app.callbacks.ResourceUtils;
import kotlin.Unit;

public final class ResultSupplier implements Function0 {
   // Selects which body invoke runs.
   public final int mode;
   public final SendCodeFragment fragment;

   public ResultSupplier(SendCodeFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.mode) {
         case 0:
            fragment.getBinding().sendButton.setEnabled(true);
            fragment.getBinding().sendButton.setAlpha(1.0F);
            fragment.getBinding().sendButton.setText(ResourceUtils.getString(R.string.user_btn_send));
            result = Unit.INSTANCE;
            break;
         case 1:
            this.fragment.getBinding().confirmButton.setEnabled(true);
            result = Unit.INSTANCE;
            break;
         default:
            // A new adapter is built on every call from the item_select_zone layout and the
            // fragment's context. requireContext throws if the fragment is not attached, so this
            // mode must run only while it is.
            result = new ArrayAdapter<>(fragment.requireContext(), R.layout.item_select_zone, fragment.zones);
      }

      return result;
   }
}
