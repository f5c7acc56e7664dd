package com.solrenix.film.callback;

import android.widget.ArrayAdapter;

import com.k3x.kMR;
import com.solrenix.film.user.R$layout;
import com.solrenix.film.user.R$string;
import com.app.callbacks.ResourceUtils;
import com.vjz.gDT;

public final class ResultSupplier implements kMR {
   // Selects which body invoke runs.
   public final int mode;
   public final SendCodeFragment fragment;

   public ResultSupplier(SendCodeFragment fragment, int i) {
      this.mode = i;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      SendCodeFragment target;
      Object result;
      switch (this.mode) {
         case 0:
            target = this.fragment;
            target.getBinding().sendButton.setEnabled(true);
            target.getBinding().sendButton.setAlpha(1.0F);
            target.getBinding().sendButton.setText(ResourceUtils.getString(R$string.user_btn_send));
            result = gDT.kMR;
            break;
         case 1:
            this.fragment.getBinding().confirmButton.setEnabled(true);
            result = gDT.kMR;
            break;
         default:
            target = this.fragment;
            result = new ArrayAdapter<>(target.a0k(), R$layout.item_select_zone, target.zones);
      }

      return result;
   }
}
