package com.solrenix.film.user.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.account.UserManager
import com.binding.AccelerateBinding
import com.solrenix.film.user.R

/**
 * The accelerate screen.
 */
class AccelerateActivity : AppCompatActivity() {
    private lateinit var viewBinding: AccelerateBinding

    fun getBinding(): AccelerateBinding = viewBinding

    /** Whether today's sign-in is done. */
    var signedIn = false

    /** Reads the sign-in state of the stored user. */
    fun refreshSignState() {
        signedIn = UserManager.user.signState == 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accelerate)
        viewBinding = AccelerateBinding.bind(findViewById(android.R.id.content))
    }
}
