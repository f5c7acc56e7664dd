/*
 * Shows the user's viewing history above a list of recommendation blocks, with an edit mode for
 * selecting and deleting history entries. loadHistory publishes fetched entries to the page view
 * model's historyList. Its observer copies them into the shared items list and feeds both
 * adapters, and editMode decides which adapter the history list shows. Selection lives in the
 * SelectionHelper, whose change listener redraws the selectable adapter; the select-all checkbox
 * and the delete and cancel buttons all work on it. The history view model's deleteResult and
 * reload events clear the selection, scroll to the top and refetch.
 */
package com.solrenix.film.video.ui.shelf

import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.distinctUntilChanged
import com.account.UserManager
import com.api.HistoryApi
import com.b.rv.itemtype.ItemHolder
import com.bindings.ActivityBindings
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityHistoryBinding
import com.databinding.ItemHistoryVodSelectBinding
import com.event.EventBus
import com.itembinding.TypedItemBinding
import com.common.LogUtil
import com.net.ServiceFactory
import com.recycler.BlockAdapter
import com.adapter.ItemAdapter
import com.request.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.select.SelectionHelper
import com.state.PageState
import com.ui.HistoryViewModel
import com.decoration.SpaceDecoration
import com.clicks.throttleClick
import com.vm.PageViewModel
import java.util.ArrayList

class HistoryActivity:XuArchActivity(R.layout.activity_history) {
    val binding by lazy { ActivityBindings.bind(this, "contentView()", ActivityHistoryBinding::class.java) }
    /**
     * Wraps refreshLayout and switches it between the loading, content and empty states.
     */
    val tagsHolder = lazy { PageState(binding.refreshLayout) }
    private val historyViewModel=ViewModelLazy(HistoryViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    private val pageViewModel=ViewModelLazy(PageViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    private var loaded=false
    /**
     * Set only by the pageBlocks observer, so any call before the first emission is skipped
     * through the isInitialized checks.
     */
    private lateinit var recommendData:VodPageBlocks
    private val recommendAdapter=lazy { BlockAdapter() }
    /**
     * Read-only row adapter, shown whenever edit mode is off.
     */
    private val historyAdapter=ItemAdapter(TypedItemBinding(VodCommon::class.java, R.layout.item_history_vod){holder,item->
        // 4 is the data-binding variable id of the item layout
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
    })
    /**
     * Selectable row adapter; onItemBind ties each row's activated state to the selection.
     */
    private val selectAdapter=ItemAdapter(TypedItemBinding(VodCommon::class.java, R.layout.item_history_vod_select, ::onItemBind))
    private val selectionHolder=lazy { SelectionHelper() }
    /**
     * Backing list shared by both adapters and read by select-all; each historyList emission
     * replaces its contents wholesale.
     */
    private val items=ArrayList<VodCommon>()
    private val selectedIds
        get()=selectionHolder.value
    private val pageVm
        get() = pageViewModel.value
    /**
     * Refetches history every time, but only redisplays cached recommendations rather than
     * requesting them again.
     */
    override fun loadData(refresh: Boolean) {
       loadHistory()
        if(::recommendData.isInitialized)
            updateRecommend()
    }


    /**
     * rvRecommend keeps its layout-defined visibility until the first blocks arrive.
     */
    private fun updateRecommend(){
        if(!::recommendData.isInitialized) return
        binding.rvRecommend.visibility = View.VISIBLE
        recommendAdapter.value.setItems(recommendData.blocks)
    }
    private val historyVm
        get()= historyViewModel.value
    private val tagVm
        get() = tagsHolder.value

    /**
     * A click toggles the id and sets activated at once; the toggle also fires the selection
     * listener, which rebinds the whole adapter.
     */
    private fun onItemBind(holder: ItemHolder, item: VodCommon) {
        holder.itemView.isActivated=selectedIds.ids.contains(item.stringId)
        holder.itemView.setOnClickListener {
            selectedIds.toggle(item.stringId)
            holder.itemView.isActivated=selectedIds.ids.contains(item.stringId)
        }
        DataBindingUtil.getBinding<ItemHistoryVodSelectBinding>(holder.itemView)?.setItem(item)
    }

    /**
     * Logged in: calls history(0). Success publishes the list and shows content, an error shows
     * the empty view, and refresh stops in both cases. Logged out: publishes an empty list and
     * shows the empty view without a request.
     */
    private fun loadHistory(){
        loaded=true
        LogUtil.d("vod load History | $loaded")
        if (UserManager.isLogin()) {
            request(ServiceFactory.create(HistoryApi::class.java).history(0),this) {
                pageVm.historyList.value=it
                tagVm.showContent()
            }.apply {
                onError={
                    tagVm.showEmpty()
                }
                onFinally.add {
                    binding.refreshLayout.finishRefresh()
                }
            }
        } else {
            // After distinctUntilChanged, an empty list arriving when the list is already empty
            // does not rebind the adapters.
            pageVm.historyList.value=emptyList()
            binding.refreshLayout.finishRefresh()
            tagVm.showEmpty()
        }
    }

    override fun initView() { initStatusBar()
        // Tapping the empty view retries the history load.
        tagVm.emptyView().let{
            it.onClick=View.OnClickListener {
                loadHistory()
            }
        }
        tagVm.showLoading()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The result arrives through the pageBlocks observer below.
        pageVm.loadPage("10006")
        pageVm.pageBlocks.let{
            it.observe(this) { data: VodPageBlocks ->
                recommendData=data
                updateRecommend()
            }
        }
        findViewById<MarketingBoxView>(R.id.mk_history)?.load("vodHistory")
        // With no animator, notifyDataSetChanged redraws rows without change animations.
        binding.rvHistory.itemAnimator=null
        // Converts 15dp to pixels; at a density of 2.0 that is 30 px.
        binding.rvHistory.addItemDecoration(SpaceDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()))
        binding.rvHistory.adapter =selectAdapter
        // creates the selection helper before the history adapter takes over
        selectedIds
        binding.rvHistory.adapter=historyAdapter
        binding.rvRecommend.itemAnimator=null
        binding.rvRecommend.adapter=recommendAdapter.value
        binding.refreshLayout.onRefresh= {
            loadHistory()
        }
        EventBus.observe(this, "eventAddHistory"){
            loaded=false
        }
        UserManager.loginState.let{
            it.observe(this) {
                loaded=false
            }
        }
        // Consecutive equal lists are skipped, so identical refreshes do not rebind either
        // adapter.
        pageVm.historyList.distinctUntilChanged().let{
            it.observe(this) { data: List<VodCommon> ->
                items.clear()
                items.addAll(data)
                historyAdapter.setItems(items)
                selectAdapter.setItems(items)
            }
        }
        historyVm.deleteResult.let{
            it.observe(this) {
                selectedIds.clear()
                binding.cbSelectAll.isChecked=false
            }
        }
        // Swapping the adapter switches the rows between plain and selectable layouts over the
        // same items list.
        historyVm.editMode.let{
            it.observe(this) { editing: Boolean ->
                binding.rvHistory.adapter=if(editing) selectAdapter else historyAdapter
                binding.btnDelete.visibility=if(editing) View.VISIBLE else View.GONE
                binding.btnCancel.visibility=if(editing) View.VISIBLE else View.GONE
            }
        }
        selectedIds.addOnChangedListener {
            selectAdapter.notifyDataSetChanged()
        }
        // Only ids whose state differs from the target get toggled. With A, B and C where only B
        // is selected, checking toggles A and C. Each toggle fires the change listener.
        binding.cbSelectAll.setOnCheckedChangeListener{_,checked->
            if(checked){
                items.forEach{
                    if(!selectedIds.ids.contains(it.stringId))
                        selectedIds.toggle(it.stringId)
                }
            }else{
                items.forEach{
                    if(selectedIds.ids.contains(it.stringId))
                        selectedIds.toggle(it.stringId)
                }
            }
        }
        binding.btnDelete.throttleClick(1000L){
            // toList hands delete a copy of the ids, so later changes to the selection do not
            // affect it.
            historyVm.delete(selectedIds.ids.toList())
        }
        // Resets the UI directly instead of going through the editMode observer.
        binding.btnCancel.throttleClick(1000L){
            binding.cbSelectAll.isChecked=false
            binding.btnDelete.visibility= View.GONE
            binding.btnCancel.visibility= View.GONE
            selectedIds.clear()
            binding.rvHistory.adapter=historyAdapter
        }
        // A second observer on deleteResult; together with the first, every emission both clears
        // the selection and scrolls to the top.
        historyVm.deleteResult.let{
            it.observe(this) {
                binding.rvHistory.scrollToPosition(0)
            }
        }
        historyVm.reload.let{
            // Only a true value triggers a refetch.
            it.observe(this) { reload: Boolean ->
                if(reload)loadHistory()
            }
        }
    }

}
