/*
 * Hosts the billing screen in a fragment container with the action bar hidden. On back it returns
 * to authentication when opened from login or sign-up, and otherwise just closes.
 */
package com.renlelin.polaris.billing

import android.content.Intent
import android.os.Bundle
import app.billing.BaseBillingActivity
import app.ui.binding.FragmentContainerBinding as ActivityBillingBinding
import com.renlelin.polaris.auth.AuthenticationActivity

class BillingActivity : BaseBillingActivity() {
    lateinit var binding: ActivityBillingBinding

    /**
     * A "source" extra of "login" or "signUp" restarts AuthenticationActivity in a fresh task with
     * that same source, clearing the old task. Any other or missing value only finishes, and
     * super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("source") == "login") {
            val intent = Intent(this, AuthenticationActivity::class.java)
            intent.putExtra("source", "login")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else if (intent.getStringExtra("source") == "signUp") {
            val intent = Intent(this, AuthenticationActivity::class.java)
            intent.putExtra("source", "signUp")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityBillingBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }
}
