package com.solrenix.film.callback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.TF4;

import com.solrenix.film.user.R$id;
import com.smH.nqP;

public final class HeaderViewHolder extends TF4 {
   public final SectionAdapter adapter;
   public final RecyclerView recyclerView;
   public final TextView headerText;

   public HeaderViewHolder(SectionAdapter adapter, View itemView) {
      this.adapter = adapter;
      super(itemView);
      View found = itemView.findViewById(R$id.list);
      nqP.QQj(found, "findViewById(...)");
      this.recyclerView = (RecyclerView)found;
      found = itemView.findViewById(R$id.txt_header);
      nqP.QQj(found, "findViewById(...)");
      this.headerText = (TextView)found;
   }
}
