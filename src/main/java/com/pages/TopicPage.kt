/*
 * Supplies the row list page's server call: each page of the film topic rows is fetched by the
 * cursor passed in.
 */
package com.pages

import com.api.CinemaApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import retrofit2.Call

/** The film topics (vod/topics). */
class TopicPage : RowListPage() {
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> = ServiceFactory.create(CinemaApi::class.java).topics(next)
}
