package com.prinolix.detail;

import com.adapter.ItemAdapter;
import com.databinding.PopVodSourceBinding;
import com.itembinding.TypedItemBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** SourcePopup's lazies: 0 its binding, 1 the source list's adapter (rows bound by HistoryItemBinder; a tapped row is told to the popup's callback, which closes). */
public final class SourcePopupLazy implements Function0<Object> {
    private final SourcePopup popup;
    private final int kind;

    public SourcePopupLazy(SourcePopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return PopVodSourceBinding.bind(popup.getContentView());
        }
        return new ItemAdapter(new TypedItemBinding<>(VodPlaySourcesItem.class, R.layout.item_vod_source_detail, new HistoryItemBinder((holder, item) -> {
            popup.source.onSource((VodPlaySourcesItem) item);
            popup.dismiss();
            return Unit.INSTANCE;
        }, 4)));
    }
}
