/*
 * Builds a settings screen from a view binding. A switch saves a boolean under the "Widget" key in
 * the "myPrefs" preferences, and each row fades back in after a tap and then opens a page or
 * starts an action. Three rows pass a page address to WebViewActivity through the "url" extra, one
 * shows the version string in a toast, one sends a plain-text share intent, and one opens the
 * store listing for this package. All views are looked up in onCreateView, and onDestroyView
 * clears the binding.
 */
package com.lorravel.authenticator.ui.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.lorravel.authenticator.R
import com.lorravel.authenticator.WebViewActivity
import com.lorravel.authenticator.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {

    /**
     * Nullable backing field for binding. It is set in onCreateView and cleared in onDestroyView,
     * so the fragment holds no views after they are destroyed.
     */
    private var _binding: FragmentSettingsBinding? = null
    /**
     * These lateinit view fields are assigned only in onCreateView, so reading any of them before
     * that call throws.
     */
    private lateinit var SwitchWidget : Switch
    private lateinit var PrivacyPolicy : LinearLayout
    private lateinit var TermsUse : LinearLayout
    private lateinit var Support : LinearLayout
    private lateinit var Version : LinearLayout
    private lateinit var Share : LinearLayout
    private lateinit var RateUs : LinearLayout




    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        SwitchWidget = binding.SwitchWidget
        PrivacyPolicy = binding.PrivacyPolicy
        TermsUse = binding.TermsUse
        Support = binding.Support
        Version = binding.Version
        RateUs = binding.RateUs
        Share = binding.Share

        // The "Widget" key read here is the one the switch writes below.
        val prefs : SharedPreferences = requireActivity().getSharedPreferences("myPrefs",Context.MODE_PRIVATE)

        // Defaults to true, so the switch starts checked until the user turns it off once.
        var widgetStatus : Boolean = prefs.getBoolean("Widget",true)

        // This runs before the listener is attached below, so restoring the saved state does not
        // write it back to preferences.
        SwitchWidget.isChecked = widgetStatus


        // Each toggle stores isChecked with apply, which writes asynchronously.
        SwitchWidget.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked){
                prefs.edit().putBoolean("Widget",true).apply()

            }else{
                prefs.edit().putBoolean("Widget",false).apply()
            }
        }

        PrivacyPolicy.setOnClickListener {

            // Tap feedback: the row drops to 0.2 alpha, waits 100 ms, then returns linearly to 1.0
            // over 100 ms, so it is fully visible about 200 ms after the tap. The other rows
            // repeat this pattern.
            PrivacyPolicy.alpha = 0.2f
            PrivacyPolicy.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1.0F)
                startDelay=100
            }.start()
            Log.v("web","view")
            val intent = Intent(this.context, WebViewActivity::class.java);
            // WebViewActivity reads the page to show from the "url" extra.
            intent.putExtra("url", "https://apps-site.example/authenticator-2-0-privacy-policy/")
            startActivity(intent)

        }

        TermsUse.setOnClickListener {

            TermsUse.alpha = 0.2f
            TermsUse.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1.0F)
                startDelay=100
            }.start()
            Log.v("web","view")
            val intent = Intent(this.context, WebViewActivity::class.java);
            intent.putExtra("url", "https://apps-site.example/authenticator-2-0-terms/")
            startActivity(intent)

        }

        Support.setOnClickListener {

            Support.alpha = 0.2f
            Support.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1.0F)
                startDelay=100
            }.start()
            Log.v("web","view")
            val intent = Intent(this.context, WebViewActivity::class.java);
            intent.putExtra("url", "https://apps-site.example/authenticator-2-0-support/")
            startActivity(intent)

        }

        Version.setOnClickListener {

            Version.alpha = 0.2f
            Version.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1.0F)
                startDelay=100
            }.start()
            // Shows the app_version string resource briefly and opens no screen.
            Toast.makeText(this.context,R.string.app_version,Toast.LENGTH_SHORT).show()

        }

        Share.setOnClickListener {

            Share.alpha = 0.2f
            Share.animate().apply {
                duration = 100
                alpha(1.0F)
                startDelay=100
            }.start()

            // The package name goes into the shared text so the link points at this app's store
            // listing.
            val packageName = requireActivity().packageName

            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(
                Intent.EXTRA_TEXT,
                "Check out the App at: https://play.google.com/store/apps/details?id=$packageName"
            )
            i.type = "text/plain"
            // Started directly with type text/plain, without a chooser.
            startActivity(i)

        }

        RateUs.setOnClickListener {

            RateUs.alpha = 0.2f
            RateUs.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1.0F)
                startDelay=100
            }.start()

            // The fade animation keeps running while launchMarket starts the store intent.
            launchMarket()

        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding throws if it is read after this line.
        _binding = null
    }

    private fun launchMarket() {
        val packageName = requireContext().packageName
        val uri: Uri =
            Uri.parse("market://details?id=$packageName")
        // A market: URI opens in a store app if one is installed. Otherwise startActivity throws
        // ActivityNotFoundException, which is caught below, so the tap does nothing.
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // No app can open market links; ignore.
        }

    }
}
