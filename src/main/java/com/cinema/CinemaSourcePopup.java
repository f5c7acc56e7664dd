/*
 * Popup window that lists CinemaPlayUrlItem play sources in a RecyclerView. The constructor
 * inflates the layout and sets it as the content view before it first reads the lazy binding,
 * because PopupLazyInit branch 0 binds whatever getContentView returns at that moment. The adapter
 * comes from a second lazy, built by PopupLazyInit branch 1, whose item clicks go to
 * ItemClickAction with this popup and index 17. Showing the popup through showAtLocation also runs
 * afterShow.
 */
package com.cinema;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ItemTypeAdapter;
import com.binding.PopCinemaSourceBinding;
import com.decoration.SpaceItemDecoration;
import com.helper.ListHelpers;
import com.popup.AppPopupWindow;
import com.solrenix.film.video.R;

public final class CinemaSourcePopup extends AppPopupWindow {
    /**
     * CinemaActivityLambda passes a SourceSelectListener built with index 19.
     */
    public final SourceSelectListener listener;

    public final kotlin.Lazy bindingLazy;

    public final kotlin.Lazy adapterLazy;

    public CinemaSourcePopup(FragmentActivity activity, SourceSelectListener listener) {
        super(activity);
        this.listener = listener;
        // Both lazies only record their initialisers here; neither runs until its first getValue.
        this.bindingLazy = kotlin.LazyKt.lazy(new PopupLazyInit(this, 0));
        this.adapterLazy = kotlin.LazyKt.lazy(new PopupLazyInit(this, 1));

        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_cinema_source, null);
        setContentView(contentView);

        // This first read binds the view set just above, so moving setContentView after it would
        // bind the wrong view.
        PopCinemaSourceBinding binding = (PopCinemaSourceBinding) bindingLazy.getValue();
        // The touch area and the list get separate PopupTouchListener branches, 0 and 1.
        binding.touchArea.setOnTouchListener(new PopupTouchListener(this, 0));

        PopupTouchListener listTouchListener = new PopupTouchListener(this, 1);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setOnTouchListener(listTouchListener);
        // A null item animator turns off RecyclerView's default change animations, so rows swap
        // without animating.
        recyclerView.setItemAnimator(null);

        Resources resources = activity.getResources();
        // Converts 15 dp into pixels for this screen's density, which the decoration uses as the
        // gap between rows.
        int dividerWidthPx = (int) ListHelpers.dpToPx(
                resources,
                "resources",
                15,
                resources);
        recyclerView.addItemDecoration(
                new SpaceItemDecoration(dividerWidthPx));
        recyclerView.setAdapter(getAdapter());
    }

    public final ItemTypeAdapter getAdapter() {
        // Every call returns the same adapter instance, created on the first call.
        return (ItemTypeAdapter) adapterLazy.getValue();
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        super.showAtLocation(parent, gravity, x, y);
        // Runs only after the superclass has shown the window.
        afterShow();
    }
}
