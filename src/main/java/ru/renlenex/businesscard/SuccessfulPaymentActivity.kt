/*
 * Shows the payment-success screen built from its view binding; pressing the close button finishes
 * the activity.
 */
package ru.renlenex.businesscard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.renlenex.businesscard.databinding.ActivitySuccessfulPaymentBinding

class SuccessfulPaymentActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var binding: ActivitySuccessfulPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessfulPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnCloseAct.setOnClickListener {
            finish()
        }
    }
}
