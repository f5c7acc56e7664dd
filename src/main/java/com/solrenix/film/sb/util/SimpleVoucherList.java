package com.solrenix.film.sb.util;

import android.view.View;
import android.widget.TextView;

import com.rennonor.TextFormats;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemVoucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The trade-voucher list's rows (layout item_trade_voucher). */
public final class SimpleVoucherList {
    private SimpleVoucherList() {
    }

    /**
     * Binds an ItemVoucher to an item_trade_voucher row: name, amount (two decimals, grouped) and
     * expiry, and a click that goes to onClick (row view, voucher) when one is given.
     */
    public static final class Binder implements Function2 {
        public final Function2 onClick;
        public final int variableId;

        public Binder(Function2 onClick, int variableId) {
            this.onClick = onClick;
            this.variableId = variableId;
        }

        @Override
        public Object invoke(Object view, Object item) {
            View row = (View) view;
            // This cast throws ClassCastException for any item that is not an ItemVoucher.
            ItemVoucher voucher = (ItemVoucher) item;
            ((TextView) row.findViewById(R.id.tv_voucher_name)).setText(voucher.getName());
            ((TextView) row.findViewById(R.id.tv_voucher_amount)).setText(TextFormats.formatMoney(voucher.getAmount()));
            // A null expiry is shown as an empty line rather than passed to setText.
            String expire = voucher.getExpireTime();
            ((TextView) row.findViewById(R.id.tv_voucher_expire)).setText(expire == null ? "" : expire);
            // Rows are reused, so a row bound without onClick must clear the old listener.
            // Otherwise a tap would report a voucher bound earlier.
            if (onClick != null) {
                row.setOnClickListener(v -> onClick.invoke(v, voucher));
            } else {
                row.setOnClickListener(null);
            }
            return Unit.INSTANCE;
        }
    }
}
