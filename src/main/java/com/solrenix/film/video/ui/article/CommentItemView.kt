/*
 * An article comment row built in code. It inflates b_item_video_comment into itself and hides the
 * reply, report and like controls. The delete control shows only when the comment allows it, and
 * the comment's replies are listed in a nested list. binding.comment keeps the bound comment, so a
 * tap on the row can route to article/comment with that comment's id.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixleza.CallbackDispatcher
import com.rvtype.BindableItemView
import com.rvtype.ViewRowType
import com.outline.RouteHelper
import com.router.Router
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleComment

/**
 * An article comment row with its replies (CommentReplySubView rows); [binding] holds the comment shown. A
 * tap opens the comment's page; delete (one's own) asks first (CallbackDispatcher kind 13).
 */
class CommentItemView(context: Context) : LinearLayout(context), BindableItemView<ArticleComment> {
    /**
     * binding.comment stays null until bindItem runs, so a tap before the first bind does nothing.
     */
    val binding = Binding()
    private val nameView: TextView
    private val contentView: TextView
    private val deleteView: TextView
    private val replyList: RecyclerView
    /**
     * Nested reply rows are CommentReplySubView views, and they are diffed with Same below.
     */
    private val replies = com.adapter.SingleRowTypeAdapter(ViewRowType(ArticleComment::class.java, CommentReplySubView::class.java, Same()))

    class Binding {
        var comment: ArticleComment? = null
    }

    /** How the article's comment and reply lists compare rows: the same by id, unchanged while equal. */
    class Same : DiffUtil.ItemCallback<ArticleComment>() {
        override fun areItemsTheSame(oldItem: ArticleComment, newItem: ArticleComment) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ArticleComment, newItem: ArticleComment) = oldItem == newItem
    }

    init {
        // The padding is 12dp on the sides and half that on top and bottom; at density 2 that
        // gives 24 px and 12 px.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        LayoutInflater.from(context).inflate(R.layout.b_item_video_comment, this, true)
        nameView = findViewById(R.id.tv_comment_name)
        contentView = findViewById(R.id.tv_comment_content)
        deleteView = findViewById(R.id.tv_comment_delete)
        // These three controls are hidden on every row and are never shown again.
        for (id in intArrayOf(R.id.tv_comment_reply, R.id.tv_comment_report, R.id.tv_comment_like)) findViewById<View>(id).visibility = GONE
        // Delete goes through CallbackDispatcher kind 13 with this row and its context.
        deleteView.setOnClickListener { CallbackDispatcher(this, context, 13).invoke(it) }
        replyList = findViewById(R.id.rv_comment_replies)
        replyList.adapter = replies
        setOnClickListener {
            val comment = binding.comment ?: return@setOnClickListener
            // Uri.encode keeps an id that contains characters such as & or spaces from breaking
            // the query string.
            val uri = Uri.parse("article/comment?id=" + Uri.encode(comment.id))
            Router.navigate(context, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
        }
    }

    override fun bindItem(item: ArticleComment, position: Int) {
        binding.comment = item
        nameView.text = item.nickname
        contentView.text = item.content
        // The delete control follows canDeleteX on each bind, so a recycled row cannot keep a
        // stale delete control.
        deleteView.visibility = if (item.canDeleteX) VISIBLE else GONE
        // An empty reply list hides the nested list, but the empty list is still submitted to the
        // adapter.
        replyList.visibility = if (item.replies.isEmpty()) GONE else VISIBLE
        replies.submit(item.replies)
    }
}
