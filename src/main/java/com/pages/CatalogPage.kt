/*
 * Lists the VOD catalogue page by page, asking the catalog endpoint for the page at each cursor.
 */
package com.pages

import com.api.VodPagesApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import retrofit2.Call

/** The VOD catalogue (vod/catalog). */
class CatalogPage : RowListPage() {
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> = ServiceFactory.create(VodPagesApi::class.java).catalog(next)
}
