package com.page

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.hkanC300000V250826.T120704.R
import com.paging.ListRow

/** A list entry carried to its detail screen as extras, and shown there. */
object RowDetail {
    /**
     * The extra keys here must match the ones show reads.
     */
    fun intent(context: android.content.Context, target: Class<out Activity>, row: ListRow): Intent =
        Intent(context, target)
            .putExtra("id", row.id)
            .putExtra("title", row.title)
            .putExtra("subtitle", row.subtitle)
            .putExtra("extra", row.extra)
            .putExtra("url", row.url)

    /** Fills the layout f_activity_row_detail from [activity]'s extras; [done] closes the screen. */
    @JvmStatic
    fun show(activity: Activity, root: View, done: View.OnClickListener) {
        // A missing extra shows as empty text instead of failing.
        root.findViewById<TextView>(R.id.f_detail_title).text = activity.intent.getStringExtra("title").orEmpty()
        root.findViewById<TextView>(R.id.f_detail_subtitle).text = activity.intent.getStringExtra("subtitle").orEmpty()
        root.findViewById<TextView>(R.id.f_detail_extra).text = activity.intent.getStringExtra("extra").orEmpty()
        root.findViewById<View>(R.id.f_detail_done).setOnClickListener(done)
    }

    /** Shows the layout's action button, titled [title], running [action]. */
    @JvmStatic
    fun showAction(root: View, title: Int, action: View.OnClickListener) {
        val button = root.findViewById<TextView>(R.id.f_detail_action)
        // Made visible on every call; nothing here hides it again.
        button.visibility = View.VISIBLE
        // title is a string resource id, not the text itself.
        button.setText(title)
        button.setOnClickListener(action)
    }
}
