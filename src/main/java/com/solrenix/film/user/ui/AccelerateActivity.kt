package com.solrenix.film.user.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.binding.AccelerateBinding
import com.solrenix.film.user.R

/**
 * The accelerate screen.
 */
class AccelerateActivity : AppCompatActivity() {
    private lateinit var viewBinding: AccelerateBinding

    fun getBinding(): AccelerateBinding = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accelerate)
        viewBinding = AccelerateBinding.bind(findViewById(android.R.id.content))
    }
}
