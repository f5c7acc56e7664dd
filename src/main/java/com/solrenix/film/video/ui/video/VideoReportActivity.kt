package com.solrenix.film.video.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.api.VideoApi
import com.cinema.ClickDispatcher
import com.extras.IntentExtra
import com.net.Requests
import com.net.ServiceFactory
import com.page.SimplePage
import com.solrenix.film.video.R

/** Reports a short video ([videoId], extra "videoId") for one of the reasons listed. */
class VideoReportActivity : AppCompatActivity() {
    /**
     * From extra "videoId"; "" when it is missing.
     */
    val videoId: String by IntentExtra("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, getString(R.string.f_report_title), ClickDispatcher(this, 8))
        val root = SimplePage.inflate(content, R.layout.f_activity_video_report)
        val reasons = root.findViewById<RadioGroup>(R.id.f_report_reasons)
        resources.getStringArray(R.array.f_report_reasons).forEachIndexed { index, reason ->
            reasons.addView(RadioButton(this).also {
                // Ids run 1..n in the array's order, so none equals -1, the group's value while
                // nothing is checked.
                it.id = index + 1
                it.text = reason
            })
        }
        root.findViewById<android.view.View>(R.id.f_report_submit).setOnClickListener { button ->
            val checked = reasons.findViewById<RadioButton>(reasons.checkedRadioButtonId)
            // With nothing checked, the lookup by -1 finds no button.
            if (checked == null) {
                Toast.makeText(this, R.string.f_report_pick, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Disabled so repeated taps send one report; only an error enables it again.
            button.isEnabled = false
            // The reason goes as the button's shown text, the string from the array.
            val call = ServiceFactory.create(VideoApi::class.java).report(videoId, checked.text.toString())
            val request = Requests.subscribe(call, lifecycleScope) { result ->
                if (!result.isSuccess) throw IllegalStateException(result.message)
                Toast.makeText(this, R.string.f_report_done, Toast.LENGTH_SHORT).show()
                finish()
            }
            // On failure the button works again for another try.
            request.onError = {
                button.isEnabled = true
                Toast.makeText(this, it.message ?: getString(R.string.f_state_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context, videoId: String) {
            // The extra key must stay "videoId", the one the screen reads.
            context.startActivity(Intent(context, VideoReportActivity::class.java).putExtra("videoId", videoId))
        }
    }
}
