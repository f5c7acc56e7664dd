/*
 * A dialog that inflates the play-source layout, makes it its content, and puts the adapter on
 * that layout's list; a tap on the touch area closes it. The binding and adapter are built on
 * first use by DialogLazyInit kinds 0 and 1.
 */
package com.cinema

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.adapter.ItemTypeAdapter
import com.binding.DialogCinemaSourceBinding
import com.solrenix.film.video.R

/** The windowed play-source chooser: a list of the sources; a pick goes to [listener]. */
class SourceDialog(activity: FragmentActivity, @JvmField val listener: SourceSelectListener) : AppCompatDialog(activity) {
    /**
     * Inflated with no parent, so the root's layout parameters are ignored.
     */
    @JvmField
    val contentView: View = LayoutInflater.from(activity).inflate(R.layout.pop_cinema_source, null)

    private val binding by lazy { DialogLazyInit(this, 0).invoke() as DialogCinemaSourceBinding }

    val adapter by lazy { DialogLazyInit(this, 1).invoke() as ItemTypeAdapter }

    init {
        setContentView(contentView)
        binding.recyclerView.adapter = adapter
        binding.touchArea.setOnClickListener { dismiss() }
    }
}
