package com.solrenix.film.sb.util;

import android.view.View;
import android.widget.TextView;

import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The game list's rows (layout item_game). */
public final class SimpleGameList {
    private SimpleGameList() {
    }

    /**
     * Binds an ItemGame to an item_game row: its name, and a click that goes to onClick (row view,
     * game) when one is given. variableId is the row's data variable.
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
            // These casts throw ClassCastException if the list hands over another view or item
            // type.
            View row = (View) view;
            ItemGame game = (ItemGame) item;
            ((TextView) row.findViewById(R.id.tv_game_name)).setText(game.getName());
            // Rows are reused, so a row bound without onClick must clear the old listener.
            // Otherwise a tap would report a previously bound game.
            if (onClick != null) {
                row.setOnClickListener(v -> onClick.invoke(v, game));
            } else {
                row.setOnClickListener(null);
            }
            // Function2 called from Java must return an object; Unit.INSTANCE stands for Kotlin's
            // Unit.
            return Unit.INSTANCE;
        }
    }
}
