/*
 * Global-layout callback that does one of ten jobs, chosen by kind, after casting owner to the
 * matching type. The jobs are: placing the selected dot of a photo preview indicator, fading in
 * newly added media-route rows, and keeping chooser, spinner, dropdown and menu popups shown or
 * dismissed as their anchors change. The remaining jobs update a navigation view's inset drawing
 * from its screen position and collapse read-more text views behind an expand label. Kinds 0, 1, 3
 * and 6, and the default branch, remove the listener on their first call, so they run once after
 * layout. Kinds 2, 4, 5, 7 and 8 stay registered and check again on every layout pass.
 */
package com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.AppCompatSpinner;

import com.action.ChooserProvider;
import com.anim.AnimationDispatcher;
import com.c.ui.tv.ReadMoreTextView;
import kotlin.jvm.functions.Function1;
import com.google.android.material.navigation.NavigationView;
import com.rendatix.ReadMoreClickListener;
import com.menu.CascadePopup;
import androidx.appcompat.view.menu.MenuPresenter;
import com.menu.MenuEntry;
import com.menu.SinglePopup;
import com.navigation.NavigationMenuController;
import com.popup.DropdownPopup;
import com.routing.MediaRoute;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * kind selects the branch in onGlobalLayout and fixes the type that owner must have; a
     * mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object owner;

    public GlobalLayoutDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                // Case 0 runs once: it aligns the selected dot with the first indicator child and
                // then shifts it right by position steps.
                com.wgw.photo.preview.PreviewDialogFragment preview = (com.wgw.photo.preview.PreviewDialogFragment) owner;
                preview.indicatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View childAt = preview.indicatorLayout.getChildAt(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) preview.selectedDot.getLayoutParams();
                // Anchoring the dot's left margin at the first child's x means the translation
                // only has to add the per-item offset.
                layoutParams.leftMargin = (int) childAt.getX();
                preview.selectedDot.setLayoutParams(layoutParams);
                int position = preview.position;
                // Offset of item position is its index times (child width plus right margin); e.g.
                // width 20, margin 8, position 3 gives 84.
                int currentItem = (((LinearLayout.LayoutParams) childAt.getLayoutParams()).rightMargin * position) + (position * childAt.getWidth());
                preview.selectedDot.setTranslationX(currentItem);
                return;
            case 1:
                // Case 1 runs once after the route list is laid out; when no member routes were
                // added, it finishes the animation at once.
                androidx.mediarouter.app.MediaRouteControllerDialog routeDialog = (androidx.mediarouter.app.MediaRouteControllerDialog) owner;
                routeDialog.volumeGroupList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                HashSet hashSet = routeDialog.groupMemberRoutesAdded;
                if (hashSet == null || hashSet.size() == 0) {
                    routeDialog.finishAnimation(true);
                    return;
                }
                AnimationDispatcher listener = new AnimationDispatcher(routeDialog, 1);
                int firstVisiblePosition = routeDialog.volumeGroupList.getFirstVisiblePosition();
                boolean listenerSet = false;
                for (int index = 0; index < routeDialog.volumeGroupList.getChildCount(); index++) {
                    View childAt2 = routeDialog.volumeGroupList.getChildAt(index);
                    // A child index is mapped to an adapter position by adding the first visible
                    // position; for example, child 2 with first visible 10 reads item 12.
                    MediaRoute route = (MediaRoute) routeDialog.volumeGroupAdapter.getItem(firstVisiblePosition + index);
                    if (routeDialog.groupMemberRoutesAdded.contains(route)) {
                        // Added rows fade from transparent to opaque, and fill-after keeps them
                        // opaque after the animation ends instead of letting them return to the
                        // start alpha.
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(routeDialog.groupListFadeInDurationMs);
                        alphaAnimation.setFillEnabled(true);
                        alphaAnimation.setFillAfter(true);
                        // Only the first animation reports back
                        if (!listenerSet) {
                            alphaAnimation.setAnimationListener(listener);
                            listenerSet = true;
                        }
                        // Any animation still on the row is cleared before the fade starts.
                        childAt2.clearAnimation();
                        childAt2.startAnimation(alphaAnimation);
                    }
                }
                return;
            case 2:
                // Case 2 acts only while the chooser popup is showing. If the chooser view is not
                // shown, the list popup is dismissed. Otherwise the popup is shown again so it
                // follows the layout, and the provider's presenter callback, when both exist, gets
                // onOpenSubMenu with the presenter's menu.
                ActivityChooserView activityChooserView = (ActivityChooserView) owner;
                if (activityChooserView.isShowingPopup()) {
                    if (!activityChooserView.isShown()) {
                        AppCompatAccess.listPopup(activityChooserView).dismiss();
                        return;
                    }
                    AppCompatAccess.listPopup(activityChooserView).show();
                    ChooserProvider provider = ChooserProvider.of(activityChooserView);
                    if (provider != null) {
                        androidx.appcompat.widget.ActionMenuPresenterState presenter = provider.visibilityListener;
                        MenuPresenter.Callback callback;
                        // A missing presenter or a missing callback ends the case here without any
                        // notification.
                        if (presenter == null || (callback = presenter.callback) == null) {
                            return;
                        }
                        callback.onOpenSubMenu(presenter.menu);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Case 3 shows the spinner's popup with the spinner's current text direction and
                // alignment unless it is already showing, then detaches; the null check guards
                // only the removal.
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) owner;
                if (!AppCompatAccess.popupShowing(appCompatSpinner)) {
                    AppCompatAccess.showPopup(appCompatSpinner, appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 4:
                // Case 4 keeps the dropdown tied to its anchor. While the anchor is attached and
                // partly visible (getGlobalVisibleRect fills visibleRect), the popup is resized
                // and shown again; otherwise it is dismissed.
                DropdownPopup popup = (DropdownPopup) owner;
                View view = popup.anchorView;
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.updateContentWidth();
                    popup.show();
                    return;
                }
                popup.dismiss();
                return;
            case 5:
                // Case 5 works out, on every layout, which screen edges the navigation view
                // touches and switches the inset foregrounds and the menu top padding to match.
                NavigationView navigationView = (NavigationView) owner;
                int[] location = NavigationMenuController.location(navigationView);
                navigationView.getLocationOnScreen(location);
                // A y of 0 on screen means the view starts at the top edge.
                boolean atTop = location[1] == 0;
                NavigationMenuController menuController = NavigationMenuController.of(navigationView);
                if (menuController.atScreenTop != atTop) {
                    menuController.atScreenTop = atTop;
                    // The inset becomes top padding only with an empty header at the top; for
                    // example, topInset 24 gives padding 24, otherwise 0. It is recomputed only
                    // when atScreenTop changes.
                    int topPadding = (menuController.headerLayout.getChildCount() <= 0 && menuController.atScreenTop) ? menuController.topInset : 0;
                    View menuView = menuController.menuView;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop && menuController.topInsetScrimEnabled);
                int left = location[0];
                // The left inset is drawn when the view's left edge is at x 0, or when its right
                // edge is at x 0, which is left equal to minus its width.
                menuController.drawLeftInset = (left == 0 || navigationView.getWidth() + left == 0);
                // Walk the context chain up to the hosting activity
                Activity activity = null;
                for (Context context = navigationView.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                }
                // Without an activity in the context chain, the bottom foreground and
                // drawRightInset keep their previous values.
                if (activity == null) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                Rect bounds;
                // API 30 and above read the current window bounds; older releases build a rect
                // from 0,0 to the display's real size.
                if (sdkInt >= 30) {
                    bounds = windowManager.getCurrentWindowMetrics().getBounds();
                } else {
                    Display display = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    display.getRealSize(point);
                    bounds = new Rect();
                    bounds.right = point.x;
                    bounds.bottom = point.y;
                }
                // The view is at the bottom when its top equals the bounds height minus its own
                // height; for example, 2400 minus 2000 matches a y of 400.
                boolean atBottom = bounds.height() - navigationView.getHeight() == location[1];
                // A navigation bar colour with nonzero alpha counts as a visible bar; alpha 0
                // turns the bottom foreground off.
                boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                navigationView.setDrawBottomInsetForeground(atBottom && navBarVisible && menuController.bottomInsetScrimEnabled);
                // The right inset applies when the view's left edge or its right edge lies at the
                // screen's right edge; for example, width 1080 with a 300-wide view at x 780.
                menuController.drawRightInset = (bounds.width() == location[0] || bounds.width() - navigationView.getWidth() == location[0]);
                return;
            case 6:
                // Case 6 runs once after layout and collapses only text with more lines than
                // maxLines, telling the expand listener false first.
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) owner;
                readMoreTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (readMoreTextView.getLineCount() > readMoreTextView.maxLines) {
                    Function1 expandListener = readMoreTextView.getExpandListener();
                    if (expandListener != null) {
                        expandListener.invoke(Boolean.FALSE);
                    }
                    CharSequence charSequence = readMoreTextView.fullText;
                    String str = readMoreTextView.expandText;
                    // Without an expand label or full text, the full text is shown unchanged.
                    if (str == null || str.length() == 0 || charSequence == null) {
                        charSequence = readMoreTextView.fullText;
                    } else {
                        Layout layout = readMoreTextView.getLayout();
                        // lineStart is the offset of the last kept line, index maxLines minus 1;
                        // lineEnd is that line's length, not an absolute offset.
                        int lineStart = layout.getLineStart(readMoreTextView.maxLines - 1);
                        int lineEnd = layout.getLineEnd(readMoreTextView.maxLines - 1) - lineStart;
                        CharSequence subSequence = charSequence.subSequence(lineStart, charSequence.length());
                        Paint paint = readMoreTextView.getPaint();
                        String str2 = readMoreTextView.expandText;
                        float measureText = paint.measureText(str2, 0, str2.length());
                        float layoutWidth = layout.getWidth();
                        // Cut the last visible line so the expand label fits after it
                        charSequence = charSequence.subSequence(0, lineStart + Math.min(readMoreTextView.getPaint().breakText(subSequence, 0, subSequence.length(), true, layoutWidth - measureText, null), subSequence.charAt(lineEnd - 1) == '\n' ? lineEnd - 1 : lineEnd));
                        String str3 = readMoreTextView.expandText;
                        charSequence = ReadMoreTextView.buildCollapsedText(str3, charSequence, readMoreTextView.expandTextColor);
                    }
                    ReadMoreTextView.setDisplayedText(readMoreTextView, charSequence);
                    // The click listener gets the collapsed text that is being shown, with variant
                    // 0; the default branch passes 1.
                    readMoreTextView.setOnClickListener(new ReadMoreClickListener(readMoreTextView, charSequence, 0));
                    return;
                }
                return;
            case 7:
                // Case 7 acts only while the cascade is showing and its first menu window is not
                // modal. A missing or hidden anchor dismisses the whole cascade; otherwise every
                // shown menu window is shown again to follow the layout.
                CascadePopup cascadePopup = (CascadePopup) owner;
                if (cascadePopup.isShowing()) {
                    ArrayList arrayList = cascadePopup.shownMenus;
                    // An empty menu list or a modal first window returns without any change.
                    if (arrayList.size() <= 0 || ((MenuEntry) arrayList.get(0)).window.modal) {
                        return;
                    }
                    View cascadeAnchor = cascadePopup.anchorView;
                    if (cascadeAnchor == null || !cascadeAnchor.isShown()) {
                        cascadePopup.dismiss();
                        return;
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((MenuEntry) it.next()).window.show();
                    }
                    return;
                }
                return;
            case 8:
                // Case 8 is the single-window form of case 7: while the window is showing and not
                // modal, it dismisses when the anchor is missing or hidden and shows the window
                // again otherwise.
                SinglePopup singlePopup = (SinglePopup) owner;
                if (singlePopup.isShowing() && !singlePopup.window.modal) {
                    View popupAnchor = singlePopup.anchorView;
                    if (popupAnchor == null || !popupAnchor.isShown()) {
                        singlePopup.dismiss();
                        return;
                    }
                    singlePopup.window.show();
                    return;
                }
                return;
            default:
                // Every other kind treats owner as the second read-more view type and runs once.
                // It differs from case 6 by also collapsing at exactly maxLines lines and by
                // making no expand-listener call.
                com.b.tv.ReadMoreTextView readMoreTextView2 = (com.b.tv.ReadMoreTextView) owner;
                readMoreTextView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (readMoreTextView2.getLineCount() >= readMoreTextView2.maxLines) {
                    CharSequence charSequence2 = readMoreTextView2.fullText;
                    String str4 = readMoreTextView2.expandText;
                    if (str4 == null || str4.length() == 0) {
                        charSequence2 = readMoreTextView2.fullText;
                    } else {
                        Layout layout2 = readMoreTextView2.getLayout();
                        int lineStart2 = layout2.getLineStart(readMoreTextView2.maxLines - 1);
                        int lineEnd2 = layout2.getLineEnd(readMoreTextView2.maxLines - 1) - lineStart2;
                        CharSequence subSequence2 = charSequence2.subSequence(lineStart2, charSequence2.length());
                        Paint paint2 = readMoreTextView2.getPaint();
                        String str5 = readMoreTextView2.expandText;
                        float measureText2 = paint2.measureText(str5, 0, str5.length());
                        float layoutWidth2 = layout2.getWidth();
                        // Cut the last visible line so the expand label fits after it
                        charSequence2 = charSequence2.subSequence(0, lineStart2 + Math.min(readMoreTextView2.getPaint().breakText(subSequence2, 0, subSequence2.length(), true, layoutWidth2 - measureText2, null), subSequence2.charAt(lineEnd2 - 1) == '\n' ? lineEnd2 - 1 : lineEnd2));
                        String str6 = readMoreTextView2.expandText;
                        charSequence2 = com.b.tv.ReadMoreTextView.buildCollapsedText(str6, charSequence2, readMoreTextView2.expandTextColor);
                    }
                    com.b.tv.ReadMoreTextView.setDisplayedText(readMoreTextView2, charSequence2);
                    readMoreTextView2.setOnClickListener(new ReadMoreClickListener(readMoreTextView2, charSequence2, 1));
                    return;
                }
                return;
        }
    }
}
