/*
 * Shows the stored accounts read from keiJson.json in the app's external Downloads folder, with a
 * search box that narrows the list. onCreateView takes its views from the binding, creates the
 * folder and a {"key":[]} file on first run, then calls loadAccountList, which shows either the
 * empty-state animation and hint or the list and search bar. Each search edit reruns filter, which
 * rereads the file and attaches a new AccountAdapter holding only matching entries. The add button
 * fades and opens the NewAccount screen.
 */
package com.lorravel.authenticator.ui.authenticator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lorravel.authenticator.NewAccount
import com.lorravel.authenticator.databinding.FragmentAuthenticatorBinding
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class AuthenticatorFragment : Fragment()
{
    private lateinit var Add: ImageView
    private lateinit var searchView: LinearLayout
    private lateinit var SearchText: EditText
    private lateinit var accountsList: RecyclerView
    /**
     * Holds the strings from the file's "key" array as last loaded or filtered; being lateinit,
     * reading it before the first successful load throws.
     */
    private lateinit var JsonAccountsList: List<String>
    private lateinit var imageTL: LottieAnimationView
    private lateinit var textViewTap: TextView
    private var _binding: FragmentAuthenticatorBinding ?= null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set to null; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        _binding = FragmentAuthenticatorBinding.inflate(inflater, container, false)
        val root: View = binding.root

        Add = binding.imageAdd
        imageTL = binding.imageTL
        SearchText = binding.SearchText
        textViewTap = binding.textViewTap
        searchView = binding.searchView
        accountsList = binding.accountsList
        SearchText.hint = "Search"

        Add.setOnClickListener {
            // Tap feedback: the button drops to 0.2 alpha, then after a 100 ms delay fades back to
            // full over 100 ms, while the activity starts at once without waiting for the fade.
            Add.alpha = 0.2f

            val toOpaque = Add.animate()
            toOpaque.interpolator = LinearInterpolator()
            toOpaque.duration = 100
            toOpaque.alpha(1f)
            toOpaque.startDelay = 100
            toOpaque.start()

            val intent = Intent(context, NewAccount::class.java)
            context?.startActivity(intent)
        }

        // The empty JSON file is written only on the run that creates this folder; if the folder
        // already exists, nothing is written here.
        val directory = File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson")
        if (!directory.exists()) {
            directory.mkdirs()
            if (directory.exists()) {
                createJSONFile(requireContext())
            }
        }

        accountsList.layoutManager = LinearLayoutManager(context)
        // Runs after the layout manager is set and the file set-up above, since it reads the file
        // and attaches an adapter.
        loadAccountList()

        SearchText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Tapping outside a text field drops its focus and hides the keyboard
        root.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN){
                val activity = requireActivity()
                val currentFocus = activity.currentFocus
                if (currentFocus is EditText) {
                    currentFocus.clearFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
            // Returning false leaves the touch unconsumed, so other touch handling still receives
            // it.
            false
        }

        return root
    }

    /**
     * Matches by case-insensitive substring, so "mail" keeps "Gmail" and drops "Bank", and empty
     * text keeps every entry. If the array is absent or empty it returns early and leaves the
     * current adapter in place.
     */
    private fun filter(text: String) {
        val filePath = "${context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson/keiJson.json"
        val textJson = File(filePath).readText(charset = Charsets.UTF_8)
        val jsonObject = JSONObject(textJson)
        val jsonArray = jsonObject.optJSONArray("key")
        if (jsonArray == null || jsonArray.length() == 0)
            return

        // Rebuilt from the file each time rather than from the last filtered list, so deleting
        // characters widens the list again.
        JsonAccountsList = (0 until jsonArray.length()).map {
            jsonArray.getString(it)
        }
        val filteredList = JsonAccountsList.filter {
            it.contains(text, ignoreCase = true)
        }

        JsonAccountsList = filteredList
        // A new adapter is created on every text change, and the search field is handed to it
        // along with the list.
        val adapter = AccountAdapter(filteredList, accountsList, SearchText)
        accountsList.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun loadAccountList(){
        val filePath = "${context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson/keiJson.json"

        val textJson = File(filePath).readText(charset = Charsets.UTF_8)
        val jsonObject = JSONObject(textJson)
        val jsonArray = jsonObject.optJSONArray("key")
        // An absent or empty array switches to the empty state. INVISIBLE, unlike GONE, keeps the
        // hidden views' layout space.
        if (jsonArray == null || jsonArray.length() == 0){
            println("pusta")
            imageTL.visibility = View.VISIBLE
            textViewTap.visibility = View.VISIBLE

            searchView.visibility = View.INVISIBLE
            accountsList.visibility = View.INVISIBLE
            return
        }

        JsonAccountsList = (0 until jsonArray.length()).map {
            jsonArray.getString(it)
        }
        println("este")
        imageTL.visibility = View.INVISIBLE
        textViewTap.visibility = View.INVISIBLE

        searchView.visibility = View.VISIBLE
        accountsList.visibility = View.VISIBLE

        val adapter = AccountAdapter(JsonAccountsList, accountsList, SearchText)
        accountsList.adapter = adapter
    }

    /**
     * Replaces any existing file content with an object whose "key" is an empty array. mkdir
     * creates only the last folder level, unlike the mkdirs call in onCreateView.
     */
    fun createJSONFile(context: Context){
        val path = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson"
        val directory = File(path)
        if (!directory.exists()) {
            directory.mkdir()
        }

        val file = File(directory, "keiJson.json")
        if (!file.exists()) {
            file.createNewFile()
        }

        val jsonObject = JSONObject()

        jsonObject.put("key", JSONArray())

        val jsonString = jsonObject.toString()

        // Write JSON string to the file
        file.writeText(jsonString)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycles the rows, which stops their timers
        accountsList.adapter = null
        // Dropping the binding after the adapter is released keeps the fragment from holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
