package com.recycler

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.adapter.ItemAdapter
import com.itembinding.TypedItemBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon

/** The titles of a feed page's blocks, one row each. */
class BlockAdapter : ItemAdapter(TypedItemBinding(VodCommon::class.java, R.layout.item_vod_search) { holder, item ->
    DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
})
