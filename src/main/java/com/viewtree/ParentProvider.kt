package com.viewtree

import android.view.ViewParent

/** The next step of a walk up the view tree: a view parent's own parent (null at the root). */
object ParentProvider : (ViewParent) -> ViewParent? {
    /**
     * A walk up the tree ends when this returns null.
     */
    override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
