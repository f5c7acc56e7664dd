package com.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.rvtype.BindableItemView
import com.solrenix.film.video.databinding.ItemVodSearchTextBinding

/**
 * The binding of the tag-bound row layouts (see [TagBinder]): variable 4 (`item`) fills the row from
 * the item's tags, and by the row view itself when it is a [BindableItemView] (position 0).
 */
class TagBinding(root: View) : ViewDataBinding(root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Handles only the item variable with a non-null value. Returning false tells the caller
        // that the variable was not set.
        if (variableId != ItemVodSearchTextBinding.VARIABLE_ITEM || value == null) return false
        TagBinder.bind(root, value)
        @Suppress("UNCHECKED_CAST")
        (root as? BindableItemView<Any>)?.bindItem(value, 0)
        return true
    }
}

/**
 * Fills a row from its item by the tags the row's layout puts on its views, as a layout with
 * data binding would: a tag "item.name" shows the item's `name` in that TextView, a tag
 * "selected=item.selected" sets the view selected from the item's `selected`, and a tag
 * "visible=item.flag" shows the view only when `flag` is true; several are separated by ';'. A property is read through its
 * getter (getName, isSelected, getSelected) or its field.
 */
object TagBinder {
    private const val PREFIX = "item."

    @JvmStatic
    fun bind(root: View, item: Any) {
        applyTag(root, item)
        if (root is ViewGroup) {
            // Recurses into every descendant, so a tag anywhere under the row is applied.
            for (i in 0 until root.childCount) bind(root.getChildAt(i), item)
        }
    }

    private fun applyTag(view: View, item: Any) {
        val tags = view.tag as? String ?: return
        // Example: the tag "item.name; visible=item.flag" sets the text from name and shows the
        // view only when flag is true.
        for (tag in tags.split(';')) applyDirective(view, item, tag.trim())
    }

    private fun applyDirective(view: View, item: Any, tag: String) {
        when {
            // Any value other than Boolean true, null included, clears selected.
            tag.startsWith("selected=$PREFIX") -> view.isSelected = read(item, tag.substringAfter(PREFIX)) == true
            tag.startsWith("visible=$PREFIX") ->
                view.visibility = if (read(item, tag.substringAfter(PREFIX)) == true) View.VISIBLE else View.GONE
            // A null value shows empty text. A plain item tag on a view that is not a TextView is
            // ignored.
            tag.startsWith(PREFIX) && view is TextView -> view.text = read(item, tag.removePrefix(PREFIX))?.toString() ?: ""
        }
    }

    /** The value of [item]'s property [name], null when it has none. */
    @JvmStatic
    fun read(item: Any, name: String): Any? {
        val type = item.javaClass
        // Example: for the name "title" this tries getTitle, isTitle and title(), then the public
        // field title.
        val cap = name.replaceFirstChar { it.uppercaseChar() }
        for (getter in listOf("get$cap", "is$cap", name)) {
            val method = try {
                // getMethod finds only public methods, inherited ones included.
                type.getMethod(getter)
            } catch (e: NoSuchMethodException) {
                continue
            }
            // The first getter found wins, even when it returns null.
            return method.invoke(item)
        }
        return try {
            // Finds only a public field. When there is no such field, the result is null.
            type.getField(name).get(item)
        } catch (e: NoSuchFieldException) {
            null
        }
    }
}
