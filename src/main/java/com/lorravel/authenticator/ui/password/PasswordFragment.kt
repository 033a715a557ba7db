/*
 * Shows saved password entries as a searchable list read from passwordkey.json under the app's
 * external Downloads files directory. onCreateView binds the views, makes the add button open
 * NewPasswordActivity and loads the file. onResume loads the file again and clears the search
 * text. Clearing the text fires the TextWatcher, which calls filter. Each load and each filter
 * re-reads and re-parses the file and installs a new adapter. An empty state, with a tap prompt
 * and animation, replaces the list and search bar when the file is missing, empty or "[]".
 */
package com.lorravel.authenticator.ui.password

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
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorravel.authenticator.NewPasswordActivity
import com.lorravel.authenticator.databinding.FragmentPasswordBinding
import java.io.File

class PasswordFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentPasswordBinding? = null
    private val binding get() = _binding!!

    /**
     * These lateinit views are assigned in onCreateView, which the fragment lifecycle runs before
     * onResume and before any text change can reach filter.
     */
    private lateinit var ListViewPassword : ListView
    /**
     * Replaced by a new instance on every load or filter rather than updated in place.
     */
    private lateinit var adapter: AdapterPassword
    private lateinit var imageTL : LottieAnimationView
    private lateinit var textViewTap : TextView
    private lateinit var SearchText : TextView
    private lateinit var searchView : LinearLayout
    private lateinit var Add : ImageView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordBinding.inflate(inflater, container, false)
        val root: View = binding.root
        Add = binding.imageAdd
        searchView = binding.searchView
        textViewTap = binding.textViewTap
        imageTL = binding.imageTL
        SearchText = binding.SearchText
        ListViewPassword = binding.ListViewPassword

        Add.setOnClickListener {
            // Press feedback: the icon drops to 20% opacity, then after a 100 ms delay fades back
            // to full over 100 ms; the activity is started without waiting for this.
            Add.alpha = 0.2f
            Add.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            val AddNewPassword = Intent(context, NewPasswordActivity::class.java)
            // If the fragment has no context, the safe call skips starting the activity.
            context?.startActivity(AddNewPassword)
        }
        SearchText.hint = "Search"
        val gson = Gson()
        val FilePasswordKey = File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson/passwordkey.json")
        if (FilePasswordKey.exists()) {
            val stringJson = FilePasswordKey.readText()
            println("DROOOO " + stringJson.length)
            // An exact "[]" is an empty JSON array, so a file whose entries were all removed shows
            // the same empty state as a blank file.
            if (stringJson.isEmpty() || stringJson == "[]") {
                searchView.visibility = View.INVISIBLE
                ListViewPassword.visibility = View.INVISIBLE
                textViewTap.visibility = View.VISIBLE
                imageTL.visibility = View.VISIBLE
            }
            else {
                searchView.visibility = View.VISIBLE
                ListViewPassword.visibility = View.VISIBLE
                textViewTap.visibility = View.INVISIBLE
                imageTL.visibility = View.INVISIBLE
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds ListItemPassword objects instead of generic maps.
                val passwordListType = object : TypeToken<ArrayList<ListItemPassword>>() {}.type
                val PasswordList = gson.fromJson<ArrayList<ListItemPassword>>(stringJson, passwordListType)
                adapter = AdapterPassword(requireContext(), ListViewPassword, PasswordList)
                ListViewPassword.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        } else if (!FilePasswordKey.exists()) {
            FilePasswordKey.parentFile?.mkdirs()
            FilePasswordKey.createNewFile()
            searchView.visibility = View.INVISIBLE
            ListViewPassword.visibility = View.INVISIBLE
            textViewTap.visibility = View.VISIBLE
            imageTL.visibility = View.VISIBLE
        }
        SearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit with the whole current text, including the programmatic clear in
            // onResume.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }
        })

        // A tap on the background clears focus from any focused EditText and hides the keyboard.
        // Returning false leaves the event unconsumed.
        root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val view = requireActivity().currentFocus
                if (view is EditText) {
                    view.clearFocus()
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            false
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Matching is a case-insensitive substring test on Name or Website only; Username and Password
     * are not searched. For example, "git" matches Website "GitHub.com". An empty text matches
     * every entry, so filter("") restores the full list.
     */
    private fun filter(text: String) {
        val gson = Gson()
        val FilePasswordKey = File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson/passwordkey.json")
        if (FilePasswordKey.exists()) {
            val stringJson = FilePasswordKey.readText()
            // "[]" passes this check and parses to an empty list, giving an empty adapter. A
            // missing or blank file leaves the current adapter unchanged.
            if (stringJson.isNotEmpty()) {
                val passwordListType = object : TypeToken<ArrayList<ListItemPassword>>() {}.type
                val PasswordList = gson.fromJson<ArrayList<ListItemPassword>>(stringJson, passwordListType)
                val filteredList = arrayListOf<ListItemPassword>()
                for (Password in PasswordList) {
                    if (Password.Name.contains(text, true) || Password.Website.contains(text, true)) {
                        filteredList.add(Password)
                    }
                }
                adapter = AdapterPassword(requireContext(), ListViewPassword, filteredList)
                ListViewPassword.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Reloads on every return to the foreground, so changes made to the file while the fragment
     * was not resumed appear in the list.
     */
    override fun onResume() {
        super.onResume()
        val gson = Gson()
        val FilePasswordKey = File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson/passwordkey.json")
        if (FilePasswordKey.exists()) {
            val stringJson = FilePasswordKey.readText()
            if (stringJson.isEmpty() || stringJson == "[]") {
                searchView.visibility = View.INVISIBLE
                ListViewPassword.visibility = View.INVISIBLE
                textViewTap.visibility = View.VISIBLE
                imageTL.visibility = View.VISIBLE
            }
            else {
                searchView.visibility = View.VISIBLE
                ListViewPassword.visibility = View.VISIBLE
                textViewTap.visibility = View.INVISIBLE
                imageTL.visibility = View.INVISIBLE
                val passwordListType = object : TypeToken<ArrayList<ListItemPassword>>() {}.type
                val PasswordList = gson.fromJson<ArrayList<ListItemPassword>>(stringJson, passwordListType)
                adapter = AdapterPassword(requireContext(), ListViewPassword, PasswordList)
                ListViewPassword.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        } else if (!FilePasswordKey.exists()) {
            FilePasswordKey.parentFile?.mkdirs()
            FilePasswordKey.createNewFile()
            searchView.visibility = View.INVISIBLE
            ListViewPassword.visibility = View.INVISIBLE
            textViewTap.visibility = View.VISIBLE
            imageTL.visibility = View.VISIBLE
        }
        // Drops any previous query. The TextWatcher then runs filter(""), which rebuilds the
        // adapter with every entry.
        SearchText.text = ""
    }
}
