/*
 * Builds a right-side popup that lists play sources. The constructor inflates the layout and sets
 * up touch handlers, item spacing and the lazy adapter. showWithSources replaces the items and
 * shows the popup, and for long lists it also hands the selected source's index to a posted
 * runnable. Every show goes through the overridden showAtLocation, which calls onShown afterwards.
 */
package com.prinolix.detail;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.adapter.ItemAdapter;
import kotlin.Lazy;
import com.databinding.PopVodSourceBinding;
import com.decoration.SpaceItemDecoration;
import kotlin.LazyKt;
import com.outline.ViewHelpers;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

import java.util.Iterator;
import java.util.List;

public final class SourcePopup extends BasePopup {

  public final SourceCallback source;
  public final Lazy binding = LazyKt.lazy(new SourcePopupLazy(this, 0));
  public final Lazy adapter = LazyKt.lazy(new SourcePopupLazy(this, 1));

  public SourcePopup(FragmentActivity activity, SourceCallback source) {
    super(activity);
    this.source = source;
    View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_vod_source, null);
    setContentView(inflate);
    PopVodSourceBinding views = (PopVodSourceBinding) binding.getValue();
    views.maskView.setOnTouchListener(new SourcePopupTouchListener(this, 0));
    views.sourceList.setOnTouchListener(new SourcePopupTouchListener(this, 1));
    // Without an item animator, replacing the items does not animate rows.
    views.sourceList.setItemAnimator(null);
    Resources resources = activity.getResources();
    // Adds 15 dp of spacing between items, converted to pixels with the activity's resources.
    views.sourceList.addItemDecoration(new SpaceItemDecoration((int) ViewHelpers.dpToPx(resources, "resources", 15, resources)));
    views.sourceList.setAdapter(getAdapter());
  }

  public final void showWithSources(View view, List list) {
    getAdapter().setItems(list);
    // Only lists of more than 20 sources search for the first item marked selected. With 25
    // sources and the 18th selected, index 17 is posted. A list of 20 or fewer, or one with
    // nothing selected, posts nothing.
    if (list.size() > 20) {
      Iterator it = list.iterator();
      Object found;
      while (true) {
        if (!it.hasNext()) {
          found = null;
          break;
        }
        Object next = it.next();
        if (((VodPlaySourcesItem) next).getSelected()) {
          found = next;
          break;
        }
      }
      VodPlaySourcesItem vodPlaySourcesItem = (VodPlaySourcesItem) found;
      if (vodPlaySourcesItem != null) {
        // The runnable is posted to the list, so it runs later on the UI thread, after the new
        // items are set and the popup is shown.
        int indexOf = list.indexOf(vodPlaySourcesItem);
        ((PopVodSourceBinding) binding.getValue()).sourceList.post(new PositionRunnable(indexOf, 7, this));
      }
    }
    showAtLocation(view, Gravity.RIGHT, 0, 0);
  }

  public final ItemAdapter getAdapter() {
    return (ItemAdapter) adapter.getValue();
  }

  /**
   * Every show through this popup, including the one in showWithSources, calls onShown right after
   * the base class displays it.
   */
  @Override
  public final void showAtLocation(View view, int i, int i2, int i3) {
    super.showAtLocation(view, i, i2, i3);
    onShown();
  }
}
