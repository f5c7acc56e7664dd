package com.solrenix.film.callback

import com.adapter.BinderAdapter
import com.app.BinderRegistry

/** A home-feed list adapter: the row types registered at start-up. */
class ItemAdapter : BinderAdapter(BinderRegistry.binders())
