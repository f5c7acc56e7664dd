/*
 * Drives a video search screen: initViews wires the search field, history, hot-word, suggestion,
 * tab and paged result lists, then searches the intent keyword if one was passed. Typing goes
 * through scheduleSearch, which throttles suggestion requests with vodSearchState and a 500 ms
 * posted task. A submitted keyword goes through performSearch, which writes it into the field,
 * records it in VodSearchHistoryStore and calls loadResults. loadResults reads the query back from
 * the field and shares pageIndex, loading and resultAdapter.cursor with the result and paging
 * callbacks. onRefresh separately requests hot words and the tab list.
 */
package com.solrenix.film.video.ui.discover

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.adapter.ItemAdapter
import com.adapter.BinderAdapter
import com.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.binding.VodSearchBinding
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.ixleza.KeywordSelectListener
import com.dalrolor.setDebouncedClick
import com.config.PageConfig
import com.decoration.SpaceDecoration
import com.extras.IntentExtra
import com.prinolix.detail.ClickDispatcher
import com.detail.SearchFailureCallback
import com.focus.SearchFocusListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.prinolix.discover.handlers.ItemClickDispatcher
import com.handlers.SearchItemClick
import com.handlers.OpenResultRoutine
import com.handlers.SearchEditorListener
import com.handlers.SearchListener
import com.handlers.SearchResultCallback
import com.handlers.SearchScrollListener
import com.handlers.VodSearchCallback
import com.prinolix.discover.handlers.VodSearchHistoryStore.INSTANCE as VodSearchHistoryStore
import com.itembinding.TypedItemBinding
import com.keyboard.KeyboardUtils
import com.listupdate.smartUpdateItems
import com.loading.LoadingHelper
import com.net.ServiceFactory
import com.request.ApiCall
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchHistory
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.app.task.TaskRunnable
import com.util.CommonUtils
import com.watcher.ExtraAdapterFactory
import com.watcher.SearchTextWatcher
import com.words.WordLists
import kotlinx.coroutines.launch

/**
 * 影视搜索页：关键词搜索、搜索历史、热搜词、搜索提示与搜索结果
 */
class VodSearchActivity : XuArchActivity(R.layout.activity_vod_search),
    KeywordSelectListener {
    /**
     * Empty by default; a non-empty value starts a search at the end of initViews.
     */
    val k: String by IntentExtra("")

    /**
     * Lazy, so the binding is resolved on first access, which is inside initViews.
     */
    val binding: VodSearchBinding by lazy {
        ActivityBindings.bind(this, "contentView()", VodSearchBinding::class.java)
    }

    /**
     * Sent as a string to searchVods; loadResults sets it back to "0" only when both needLoading
     * and reset are true.
     */
    var pageIndex: String = "0"

    val extraAdapter: BinderAdapter by lazy(ExtraAdapterFactory(27))

    /**
     * 热搜词列表
     */
    val hotKeyAdapter = ItemAdapter(
        TypedItemBinding(VodHotKey::class.java, R.layout.item_vod_search_hot_key) { holder: ItemHolder, item: Any? ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        })

    /**
     * 点击历史搜索词
     */
    val historyAdapter = SearchItemClick(this, 0).let { onClick ->
        ItemAdapter(
            TypedItemBinding(String::class.java, R.layout.item_vod_search_history) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickDispatcher(onClick, holder, item, 9))
                // getBinding returns null for a row without a data binding; the item is then not
                // bound, but the click listener is still set.
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            })
    }

    /**
     * 点击搜索提示词
     */
    val suggestAdapter = SearchItemClick(this, 1).let { onClick ->
        ItemAdapter(
            TypedItemBinding(VodSearchSuggest::class.java, R.layout.item_vod_search_suggest) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickDispatcher(onClick, holder, item, 10))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            })
    }

    /**
     * 点击分类 tab
     */
    val tabAdapter = SearchItemClick(this, 2).let { onClick ->
        ItemAdapter(
            TypedItemBinding(VodSearchTab::class.java, R.layout.item_vod_search_tab) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickDispatcher(onClick, holder, item, 11))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            })
    }

    /**
     * 搜索结果列表
     */
    val resultAdapter: PagingAdapter = SearchItemClick(this, 3).let { onClick ->
        PagingAdapter(
            TypedItemBinding(VodCommon::class.java, R.layout.item_vod_search) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener(ItemClickDispatcher(onClick, holder, item, 12))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            })
    }

    /**
     * 输入节流任务，延迟 500ms 执行
     */
    val searchDebounceRunnable = TaskRunnable(this, 19)

    /**
     * Set on every loadResults call; it only blocks loads with needLoading true, so paging loads
     * skip this check.
     */
    var loading = false

    /**
     * 提示词请求的节流状态：0 空闲，1 已发起请求，2 等待期间又有输入
     */
    var vodSearchState: Int = 0

    /**
     * Every list and listener is attached before the intent keyword is searched at the end,
     * because performSearch and loadResults use these views and adapters.
     */
    override fun initViews() {
        initBaseViews()
        // 0.绑定toolbar
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 1))
        // 1.绑定搜索栏
        binding.btnCancel.setDebouncedClick(1000L, VodSearchCallback(this, 13))
        // Focus, text changes and editor actions on the search field are each handled by a
        // separate listener object.
        binding.txtSearch.onFocusChangeListener = SearchFocusListener(this, 3)
        binding.txtSearch.addTextChangedListener(SearchTextWatcher(this, 2))
        binding.txtSearch.setOnEditorActionListener(SearchEditorListener(this))

        // 绑定search history
        binding.historyRecycler.itemAnimator = null
        // Flexbox wraps the history words across lines instead of one scrolling row.
        binding.historyRecycler.layoutManager = FlexboxLayoutManager(this)
        binding.historyRecycler.addItemDecoration(SpaceDecoration(CommonUtils.dp(resources, 10).toInt()))
        binding.historyRecycler.adapter = historyAdapter
        binding.btnClearHistory.setDebouncedClick(1000L, VodSearchCallback(this, 0))
        // History shown at start comes from the persisted store, and hasSearchHistory below is
        // derived from the same list.
        historyAdapter.smartUpdateItems(VodSearchHistoryStore.vodSearchHistory.vodWords)
        // bind search hot key
        binding.hotKeyRecycler.itemAnimator = null
        binding.hotKeyRecycler.layoutManager = FlexboxLayoutManager(this)
        binding.hotKeyRecycler.addItemDecoration(SpaceDecoration(CommonUtils.dp(resources, 10).toInt()))
        binding.hotKeyRecycler.adapter = hotKeyAdapter
        binding.btnChangeHot.setDebouncedClick(1000L, VodSearchCallback(this, 1))

        binding.exposureView.setPageName("vodSearch")
        binding.extraRecycler.itemAnimator = null
        binding.extraRecycler.addItemDecoration(SpaceDecoration(CommonUtils.dp(resources, 15).toInt()))
        binding.extraRecycler.adapter = extraAdapter

        // 绑定提示词列表
        binding.suggestRecycler.itemAnimator = null
        binding.suggestRecycler.adapter = suggestAdapter
        binding.suggestRecycler.addItemDecoration(SpaceDecoration(CommonUtils.dp(resources, 10).toInt()))

        // 绑定分类tab
        binding.tabRecycler.itemAnimator = null
        binding.tabRecycler.adapter = tabAdapter

        // 绑定result list
        binding.resultRecycler.itemAnimator = null
        binding.resultRecycler.addItemDecoration(SpaceDecoration(CommonUtils.dp(resources, 15).toInt()))
        binding.resultRecycler.addOnScrollListener(SearchScrollListener(this, 5))
        binding.btnTop.setDebouncedClick(1000L, VodSearchCallback(this, 2))
        // Paging is configured and auto-load disabled before the adapter is attached; the load
        // listener later drives paging calls.
        resultAdapter.pager.config = PageConfig(0, 15)
        resultAdapter.setLoadEnabled(false)
        resultAdapter.setOnLoadListener(SearchListener(this, 0))
        binding.resultRecycler.adapter = resultAdapter

        binding.errorContainer.retryButton.setDebouncedClick(1000L, VodSearchCallback(this, 3))
        // 绑定反馈按钮
        binding.btnFeedback.setDebouncedClick(1000L, VodSearchCallback(this, 4))

        binding.viewState = 1
        binding.loading = false
        // Hides or shows the history section depending on whether the stored list is empty.
        binding.hasSearchHistory = VodSearchHistoryStore.vodSearchHistory.vodWords.isNotEmpty()
        binding.emptySearchResult = false

        // Runs last so that the views above are ready when performSearch fills the field and
        // requests results.
        if (k.length > 0) {
            performSearch(k)
        }
    }

    /**
     * needLoading marks a fresh query: it is refused while another load is running, clears the
     * cursor and scrolls to the top. Example: performSearch calls (true, true), so pageIndex
     * becomes "0", the cursor becomes "" and a non-empty list scrolls to position 0. With (true,
     * false) the page is kept but the cursor is still cleared. With needLoading false, cursor and
     * page stay as they are.
     */
    fun loadResults(needLoading: Boolean, reset: Boolean) {
        if (needLoading && loading) return

        if (needLoading) {
            if (reset) {
                pageIndex = "0"
            }
            resultAdapter.cursor = ""
            if (resultAdapter.items.isNotEmpty()) {
                binding.resultRecycler.scrollToPosition(0)
            }
        }
        // Set before the request is queued so that a second fresh query made meanwhile returns
        // early.
        loading = true

        // The query is read from the text field at request time, so the field must already hold
        // the keyword; performSearch writes it first.
        val searchRes = ServiceFactory.create(VodApi::class.java)
            .searchVods(pageIndex, getQueryText(), resultAdapter.cursor)
        // needLoading and reset are passed on so the result and error handlers know which kind of
        // load finished.
        val uCall = ApiCall.enqueue(searchRes, this, SearchResultCallback(needLoading, this, reset))
        uCall.onError = SearchFailureCallback(needLoading, this, 1)
        uCall.onFinally.add(SearchListener(this, 1))
        LoadingHelper.showLoading(uCall, this, getString(R.string.common_loading))
    }

    /**
     * Leading and trailing spaces are dropped, so "  abc " is sent as "abc".
     */
    fun getQueryText(): String =
        binding.txtSearch.text.toString().trim()

    /**
     * Loads hot words and the tab list; recoverLastState is not used here.
     */
    override fun onRefresh(recoverLastState: Boolean) {
        loadHotWords()
        ApiCall.enqueue(ServiceFactory.create(VodApi::class.java).tabs(), this, VodSearchCallback(this, 11))
            .onError = VodSearchCallback(this, 12)
    }

    /**
     * Lets callers outside this screen, such as a route handler, start a search with a given
     * keyword.
     */
    override fun onKeywordSelected(keyword: String) {
        performSearch(keyword)
    }

    /**
     * 收起键盘后打开搜索结果
     */
    fun openResult(title: String, url: String) {
        // The keyboard is hidden before the coroutine that opens the result is launched.
        KeyboardUtils.hideKeyboard(binding.txtSearch)
        lifecycleScope.launch(block = OpenResultRoutine(url, this, title, null))
    }

    /**
     * 发起搜索
     */
    fun performSearch(kwd: String) {
        // Only an exactly empty keyword is ignored; " " passes here but is trimmed to "" when the
        // query is read.
        if (kwd.isEmpty()) {
            return
        }
        // Replaces the whole field content with the keyword; if the field has no text object,
        // nothing is written.
        binding.txtSearch.text?.apply {
            replace(0, length, kwd)
        }
        // Focus moves from the field to the toolbar.
        binding.txtSearch.clearFocus()
        binding.toolbar.requestFocus()
        // History is written before the request, so a keyword is recorded even if the search then
        // fails.
        saveSearchHistory(kwd)
        loadResults(true, true)
    }

    /**
     * 把搜索词记入搜索历史
     */
    fun saveSearchHistory(kwd: String) {
        // Old history is filtered against kwd and merged with the words built from kwd; the result
        // is both stored and shown.
        val newWordList = CommonUtils.toWordList(kwd)
        val displayHistory = WordLists.merge(newWordList,
            WordLists.filter(kwd, VodSearchHistoryStore.vodSearchHistory.vodWords)
        )
        // The store gets a new history object rather than being changed in place.
        VodSearchHistoryStore.vodSearchHistory = VodSearchHistory(vodWords = displayHistory)
        historyAdapter.smartUpdateItems(displayHistory)
        binding.hasSearchHistory = true
    }

    /**
     * Throttles suggestions. Example: on the first change the state is 0, so it becomes 1, the 500
     * ms task is posted and suggestions are requested at once. A change while the state is above 0
     * removes the pending task, posts it again for 500 ms and sets the state to 2, with no new
     * request.
     */
    fun scheduleSearch() {
        if (vodSearchState > 0) {
            binding.txtSearch.removeCallbacks(searchDebounceRunnable)
            binding.txtSearch.postDelayed(searchDebounceRunnable, 500L)
            vodSearchState = 2
            return
        }
        vodSearchState = 1
        binding.txtSearch.postDelayed(searchDebounceRunnable, 500L)
        loadSuggestions()
    }

    /**
     * 热搜词
     */
    fun loadHotWords() {
        // Shows the loading indicator while the request runs; errors go to their own callback.
        val hotWordUCall = ApiCall.enqueue(ServiceFactory.create(VodApi::class.java).hotWords(), this,
            VodSearchCallback(this, 5))
        hotWordUCall.onError = VodSearchCallback(this, 6)
        LoadingHelper.showLoading(hotWordUCall, this, getString(R.string.common_loading))
    }

    /**
     * 热搜提示词接口
     */
    fun loadSuggestions() {
        // Uses the current trimmed text, with no loading indicator, unlike loadHotWords.
        ApiCall.enqueue(ServiceFactory.create(VodApi::class.java).suggestions(getQueryText()), this,
            VodSearchCallback(this, 8)).onError = VodSearchCallback(this, 9)
    }
}
