package com.solrenix.film.main.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.hkanC300000V250826.T120704.R
import com.page.SimplePage

/** "Feedback": the screen and its back button (the form's submit is ixleza.CallbackDispatcher case 0). */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SimplePage.setContent(this, getString(R.string.f_feedback_title), ClickDispatcher(this, 3))
    }
}
