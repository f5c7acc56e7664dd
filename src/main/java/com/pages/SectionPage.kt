/*
 * Supplies the row list page's server call: each page of the VOD section rows is fetched by the
 * cursor passed in.
 */
package com.pages

import com.api.VodPagesApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import retrofit2.Call

/** The VOD sections (vod/sections). */
class SectionPage : RowListPage() {
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> = ServiceFactory.create(VodPagesApi::class.java).sections(next)
}
