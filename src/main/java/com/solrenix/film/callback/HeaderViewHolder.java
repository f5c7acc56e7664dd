/*
 * View holder for a section header row. It keeps its owning SectionAdapter and looks up, once at
 * construction, the row's nested RecyclerView and its header TextView.
 */
package com.solrenix.film.callback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.user.R;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
   public final SectionAdapter adapter;
   public final RecyclerView recyclerView;
   public final TextView headerText;

   public HeaderViewHolder(SectionAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // Both lookups must succeed: each null check throws if the inflated layout lacks the list or
      // txt_header view.
      View found = itemView.findViewById(R.id.list);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.recyclerView = (RecyclerView)found;
      found = itemView.findViewById(R.id.txt_header);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.headerText = (TextView)found;
   }
}
