/*
 * Implements one screen that both creates a new password entry and edits or deletes an existing
 * one, which is persisted as a JSON array in passwordkey.json under the app's external Downloads
 * directory. Edit mode is chosen in onCreate when the launching intent carries all four of Name,
 * Website, Username and Password; those original values stay captured in the click handlers so
 * that delete and save can locate the stored entry. Saving deletes the original entry and then
 * appends the edited one, while the generator fills the password field from the switches and seek
 * bar. A logo dialog lists entries from the raw logo resource, and onLogoClicked records the
 * chosen drawable name in ImageEdit, which is saved with the entry.
 */
package com.lorravel.authenticator

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.security.SecureRandom
import java.util.Locale

import kotlin.random.asKotlinRandom

import org.json.JSONArray
import org.json.JSONObject

class NewPasswordActivity : AppCompatActivity(), LogoClickListener {
    private lateinit var seekBar : SeekBar
    private lateinit var TextNrSeekBar : TextView
    private lateinit var TextEditName: EditText
    private lateinit var TextEditWebsite : EditText
    private lateinit var TextEditPassword: EditText
    private lateinit var TextEditUsername: EditText
    private lateinit var textPrimSimpbol : TextView
    private lateinit var textDelete:TextView
    private lateinit var LayoutDelete : LinearLayout
    private lateinit var textCancel:TextView
    private lateinit var textSave:TextView
    private lateinit var CopyPassword:ImageView
    private lateinit var LayoutIconsWebsite : LinearLayout
    private lateinit var imageViewGoogle : ImageView
    private lateinit var imageViewAvatar : ImageView
    private lateinit var SwitchWidgetUppercase : Switch
    private lateinit var SwitchWidgetLowercase : Switch
    private lateinit var SwitchWidgetDigits : Switch
    private lateinit var SwitchWidgetSymbols : Switch
    /**
     * Requested password length, copied from the seek bar each time a password is generated.
     */
    private var length = 0
    private lateinit var BtnGeneratePassword : LinearLayout
    /**
     * Password being built by the generator; reset to empty before each run.
     */
    private var pass = ""
    /**
     * Drawable resource name of the entry's logo, or the literal string "null" when no logo is
     * chosen; it is written to the JSON entry as-is.
     */
    private var ImageEdit = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_password)

        seekBar = findViewById(R.id.seekBar)
        TextNrSeekBar = findViewById(R.id.TextNrSeekBar)
        TextEditName = findViewById(R.id.TextEditName)
        TextEditWebsite = findViewById(R.id.TextEditWebsite)
        TextEditPassword = findViewById(R.id.TextEditPassword)
        TextEditUsername = findViewById(R.id.TextEditUsername)
        textPrimSimpbol = findViewById(R.id.textPrimSimpbol)
        textDelete = findViewById(R.id.textDelete)
        LayoutDelete = findViewById(R.id.LayoutDelete)
        textCancel = findViewById(R.id.textCancel)
        textSave = findViewById(R.id.textSave)
        CopyPassword = findViewById(R.id.CopyPassword)
        LayoutIconsWebsite = findViewById(R.id.LayoutIconsWebsite)
        SwitchWidgetUppercase = findViewById(R.id.SwitchWidgetUppercase)
        SwitchWidgetLowercase = findViewById(R.id.SwitchWidgetLowercase)
        SwitchWidgetDigits = findViewById(R.id.SwitchWidgetDigits)
        SwitchWidgetSymbols = findViewById(R.id.SwitchWidgetSymbols)
        BtnGeneratePassword = findViewById(R.id.BtnGeneratePassword)
        imageViewGoogle = findViewById(R.id.imageViewGoogle)
        imageViewAvatar = findViewById(R.id.imageViewAvatar)

        TextEditName.hint = "Name"
        TextEditWebsite.hint = "Website"

        // Clearing the transformation method shows the password as plain text instead of masked
        // dots.
        TextEditPassword.transformationMethod = null

        // Mirrors the seek bar position into the label next to it, so the label shows the length
        // the generator will use.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                TextNrSeekBar.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // All four extras present means edit mode; any one missing leaves the form empty for a new
        // entry.
        var Name = intent.getStringExtra("Name")
        var Website = intent.getStringExtra("Website")
        var Username = intent.getStringExtra("Username")
        var Password = intent.getStringExtra("Password")
        // Missing extra is mapped to the "null" string so later checks compare against one
        // sentinel.
        ImageEdit = intent.getStringExtra("ImageEdit") ?: "null"
        if (Name != null && Website != null && Username != null && Password != null) {
            val rootView = findViewById<View>(android.R.id.content)
            // Hide the delete controls while the soft keyboard is shown
            rootView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val heightDiff = rootView.rootView.height - rootView.height
                // Height difference between the window root and the content view above 200 px is
                // taken to mean the soft keyboard is open, so the delete controls are hidden until
                // it closes; this listener is only registered in edit mode.
                if (heightDiff > 200) {
                    textDelete.visibility = View.INVISIBLE
                    LayoutDelete.visibility = View.INVISIBLE
                } else {
                    textDelete.visibility = View.VISIBLE
                    LayoutDelete.visibility = View.VISIBLE
                }
            }
            TextEditName.setText(Name)
            TextEditWebsite.setText(Website)
            TextEditPassword.setText(Password)
            TextEditUsername.setText(Username)
            // With a saved logo the image view shows the drawable looked up by name; otherwise the
            // first character of Name is shown as a text placeholder instead.
            if (ImageEdit != "null"){
                imageViewGoogle.visibility = View.VISIBLE
                imageViewAvatar.visibility = View.INVISIBLE
                textPrimSimpbol.visibility = View.INVISIBLE
                val drawableId = resources.getIdentifier(ImageEdit, "drawable", packageName)
                imageViewGoogle.setImageResource(drawableId)
            }else{
                println("MARKKKKK"+intent.getStringExtra("ImageEdit"))
                textPrimSimpbol.text = Name.first().toString()
                textPrimSimpbol.visibility = View.VISIBLE
                imageViewAvatar.visibility = View.INVISIBLE
                imageViewGoogle.visibility = View.INVISIBLE
            }
        }

        textCancel.setOnClickListener {
            textCancel.alpha = .2f
            this.textCancel.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(100).setStartDelay(100).start()
            finish()
        }

        // Deletes the entry that matches all four original values, so edits made in the form are
        // ignored here; with no original entry it only closes the screen.
        textDelete.setOnClickListener {
            textDelete.alpha = .2f
            this.textDelete.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(100).setStartDelay(100).start()
            if (Name != null && Website != null && Username != null && Password != null) {
                deleteObjectFromJsonFile(this, Name, Website, Username, Password)
            }
            finish()
        }
        // Uppercase is on by default so a first press of the generate button has a character class
        // to draw from.
        SwitchWidgetUppercase.isChecked = true
        BtnGeneratePassword.setOnClickListener {
            BtnGeneratePassword.alpha = .2f
            this.BtnGeneratePassword.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(100).setStartDelay(100).start()
           // With every switch off there is no class to pick from, so generation is refused.
           if (!SwitchWidgetUppercase.isChecked && !SwitchWidgetLowercase.isChecked && !SwitchWidgetSymbols.isChecked && !SwitchWidgetDigits.isChecked){
               Toast.makeText(this.baseContext, "Select at least one", Toast.LENGTH_SHORT).show()
           }else{
               pass = ""
               length = seekBar.progress
               // Each enabled class adds its code 0 to 3 to the list; every character first picks
               // a class uniformly from that list and then a character uniformly within the class.
               val secureRandom = SecureRandom().asKotlinRandom()
               val choiceSymbolsRand = mutableListOf<Int>()
               if (SwitchWidgetUppercase.isChecked){
                   choiceSymbolsRand.add(0)
               }
               if (SwitchWidgetLowercase.isChecked){
                   choiceSymbolsRand.add(1)
               }
               if (SwitchWidgetDigits.isChecked){
                   choiceSymbolsRand.add(2)
               }
               if (SwitchWidgetSymbols.isChecked){
                   choiceSymbolsRand.add(3)
               }
               // Example: length 4 with uppercase and digits on gives each position a 50% chance
               // of A-Z and 50% of 0-9, so a result like "7K2Q" is possible but no class is
               // guaranteed to appear; a length of 0 yields an empty password.
               for (i in 1..length){
                   when (choiceSymbolsRand.random(secureRandom)) {
                       0 -> {
                           val char = ('A'..'Z').random(secureRandom)
                           pass = "$pass$char"
                       }
                       1 -> {
                           val char = ('a'..'z').random(secureRandom)
                           pass = "$pass$char"
                       }
                       2 -> {
                           val char = ('0'..'9').random(secureRandom)
                           pass = "$pass$char"
                       }
                       3 -> {
                           val char = listOf('!', '@', '#', '$', '%', '&', '*', '+', '=', '-', '~')
                               .random(secureRandom)
                           pass = "$pass$char"
                       }
                   }
               }
               TextEditPassword.setText(pass)
           }
        }

        textSave.setOnClickListener {
            val nameEditText = TextEditName.text.toString()
            val websiteEditText = TextEditWebsite.text.toString()
            val userEditText = TextEditUsername.text.toString()
            val passEditText = TextEditPassword.text.toString()
            // Fields are checked in order and only the first empty one is reported; nothing is
            // written until all four are filled.
            if (nameEditText.isEmpty()){
                showToast("Name is not specified!")
            }else if (websiteEditText.isEmpty()){
                showToast("Website not specified!")
            }else if (userEditText.isEmpty()){
                showToast("Username is not specified!")
            }else if (passEditText.isEmpty()){
                showToast("Password is not specified!")
            }else{
                // Fades the button to 0.2 and restores full alpha in the end action.
                this.textSave.animate().alpha(.2f).setInterpolator(LinearInterpolator()).setDuration(100).setStartDelay(100).withEndAction { this.textSave.alpha = 1f }.start()
                // In edit mode the original entry is removed first, so renaming a field does not
                // leave the old entry behind; addNewPassword then appends the edited entry at the
                // end of the array.
                if (Name != null && Website != null && Username != null && Password != null) {
                    deleteObjectFromJsonFile(this, Name, Website, Username, Password)
                    addNewPassword(nameEditText, websiteEditText, userEditText, passEditText, ImageEdit)
                }else{
                    addNewPassword(nameEditText, websiteEditText, userEditText, passEditText, ImageEdit)
                }
                // Screen closes right after the write, without waiting for the save animation to
                // finish.
                finish()
            }
        }
        CopyPassword.setOnClickListener {
            CopyPassword.alpha = .2f
             this.CopyPassword.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(100).setStartDelay(100).start()
            val checkPass = TextEditPassword.text.toString()
            // Empty password is not copied; only a log line is printed.
            if (checkPass.isEmpty()){
                println("Copied ERROR")
            }else{
                copyContent(TextEditPassword.text.toString(), this)
            }
        }

        LayoutIconsWebsite.setOnClickListener {
            LayoutIconsWebsite.alpha = .2f
            this.LayoutIconsWebsite.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(100).setStartDelay(100).start()
            showDialog(this)
        }
    }
    /**
     * Reads the file without checking for it, so it must already exist; removes only the first
     * entry whose four fields all match exactly and rewrites the whole file, leaving the file
     * untouched when nothing matches.
     */
    fun deleteObjectFromJsonFile(context: Context, name: String, website: String, username: String, password: String) {
        val filePath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson/passwordkey.json"
        val fileContent = File(filePath).readText()
        val existingPasswordsJsonArray = JSONArray(fileContent)

        var index = -1

        for (i in 0 until existingPasswordsJsonArray.length()) {
            val existingPasswordObject = existingPasswordsJsonArray.getJSONObject(i)
            if (existingPasswordObject.getString("Name") == name &&
                existingPasswordObject.getString("Website") == website &&
                existingPasswordObject.getString("Username") == username &&
                existingPasswordObject.getString("Password") == password
            ) {
                index = i
                break
            }
        }

        if (index >= 0) {
            existingPasswordsJsonArray.remove(index)
            val updatedJsonContent = existingPasswordsJsonArray.toString()

            File(filePath).writeText(updatedJsonContent)}
    }
    private fun showToast(message: String){
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }
    /**
     * Places the text on the system clipboard as plain text labelled "Content" and confirms with a
     * toast.
     */
    fun copyContent(content: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Content", content)
        clipboard.setPrimaryClip(clip)
        val toast = Toast.makeText(context, "Copied Successfully", Toast.LENGTH_SHORT)
        toast.show()
    }
    /**
     * Any touch-down while an EditText has focus clears that focus and hides the keyboard; the
     * event is still passed on, so the touched view handles it as usual.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus: View? = getCurrentFocus()
            if (currentFocus is EditText) {
                currentFocus.clearFocus()
                val inputMethodManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(event)
    }
    /**
     * Matches on name, website and username only, ignoring the password, and returns the first
     * match or -1.
     */
    private fun findExistingPasswordIndex(name: String, website: String, username: String, jsonArray: JSONArray): Int {
        for (i in 0 until jsonArray.length()) {
            val passwordObject = jsonArray.getJSONObject(i)
            if (passwordObject.getString("Name") == name &&
                passwordObject.getString("Website") == website &&
                passwordObject.getString("Username") == username) {
                return i
            }
        }
        return -1
    }
    /**
     * Builds a fresh array when the file is missing or empty; otherwise it drops one entry with
     * the same name, website and username, so saving a changed password for the same account
     * replaces it rather than duplicating it.
     */
    private fun addNewPassword(name: String, website: String, username: String, password: String, ImageEdited : String) {
        val fileName = "passwordkey.json"
        val filePath = "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson/$fileName"

        val passwordfile = File(filePath)
        var existingPasswordsJsonArray = JSONArray()

        val newPasswordObject = JSONObject()
        if (passwordfile.exists()) {
            val jsonString = passwordfile.readText()
            if (jsonString.isNotEmpty()) {
                existingPasswordsJsonArray = JSONArray(jsonString)
                val indexToRemove = findExistingPasswordIndex(name, website, username, existingPasswordsJsonArray)
                if (indexToRemove != -1) {
                    existingPasswordsJsonArray.remove(indexToRemove)
                }
            }
        }

        newPasswordObject.put("Name", name)
        newPasswordObject.put("Website", website)
        newPasswordObject.put("Username", username)
        newPasswordObject.put("Password", password)
        newPasswordObject.put("ImageEdit", ImageEdited)
        // Appending means an edited entry moves to the end, e.g. editing the first of three
        // entries leaves it third.
        existingPasswordsJsonArray.put(newPasswordObject)

        // Creates the FileJson directory on first save; createNewFile does nothing if the file
        // already exists, and writeText replaces the whole content.
        passwordfile.parentFile?.mkdirs()
        passwordfile.createNewFile()

        val updatedJsonContent = existingPasswordsJsonArray.toString()
        passwordfile.writeText(updatedJsonContent)
    }
    /**
     * Switches the header to the chosen logo and stores its name in ImageEdit, so the next save
     * records it; the header changes only on screen until then.
     */
    override fun onLogoClicked(logoName: String) {
        Log.d("Logo Name", logoName)
        ImageEdit = logoName
        imageViewGoogle.visibility = View.VISIBLE
        imageViewAvatar.visibility = View.INVISIBLE
        textPrimSimpbol.visibility = View.INVISIBLE
        val drawableId = resources.getIdentifier(logoName, "drawable", packageName)
        imageViewGoogle.setImageResource(drawableId)
    }
    /**
     * Shows a full-screen dialog with a transparent background, listing every logo from the raw
     * resource in a four-column grid.
     */
    private fun showDialog(activity: Context) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_logo)
        val exit = dialog.findViewById<ImageView>(R.id.Exit)
        val imageSearch = dialog.findViewById<ImageView>(R.id.imageView3)
        val logoList = dialog.findViewById<RecyclerView>(R.id.logoList)
        val searchText = dialog.findViewById<EditText>(R.id.SearchText)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val inputStream = activity.resources.openRawResource(R.raw.logo)
        val jsonString = inputStream.bufferedReader().use { it.readText() }

        val jsonArray = JSONArray(jsonString)

        // Create the adapter and set it to the RecyclerView
        val adapter = LogoAdapter(jsonArray, dialog, this)
        logoList.layoutManager = GridLayoutManager(activity, 4)
        logoList.adapter = adapter

        searchText.hint = "Search"

        exit.setOnClickListener {
            exit.alpha = .2f
            exit.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(100).setStartDelay(100).start()
            dialog.dismiss()
        }

        // Each edit of the search text rebuilds the grid through filter.
        searchText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                filter(s.toString(), logoList, dialog)
            }

        })
        // Search icon does not filter; it only clears focus and hides the keyboard, since
        // filtering already runs as the user types.
        imageSearch.setOnClickListener {
            imageSearch.alpha = .2f
            imageSearch.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(100).setStartDelay(100).start()
            searchText.clearFocus()
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(searchText.windowToken, 0)
        }

        dialog.show()
    }
    /**
     * Re-reads the raw logo resource on each call and keeps entries whose "Logo" value contains
     * the text, compared in lowercase; e.g. "GO" matches a logo named "google", and empty text
     * keeps every entry.
     */
    private fun filter(text: String, logoList: RecyclerView, dialog: Dialog) {
        val filteredList = JSONArray()
            val inputStream = resources.openRawResource(R.raw.logo)
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val jsonArray = JSONArray(jsonString)

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val logoName = jsonObject.getString("Logo").lowercase(Locale.getDefault())
                if (logoName.contains(text.lowercase(Locale.getDefault()))) {
                    filteredList.put(jsonObject)
                }
            }

            // A new adapter replaces the old one instead of updating it, getting the same dialog
            // and listener.
            logoList.adapter = LogoAdapter(filteredList, dialog, this)
    }
}
