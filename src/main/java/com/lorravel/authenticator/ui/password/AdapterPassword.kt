/*
 * Shows a list of password entries in a ListView and offers actions for each entry through a
 * full-screen dialog. getView builds each row and opens showDialog when the row's image is tapped.
 * The dialog's buttons do one of three things: start another activity with the entry's five fields
 * as extras, copy the password to the clipboard, or rewrite the JSON file under the app's external
 * Downloads directory. After a rewrite, the file is read again and the ListView gets a new adapter
 * instance. The file is the shared state: entries are matched by equality of all five string
 * fields, and the list reflects a move or delete only after that re-read.
 */
package com.lorravel.authenticator.ui.password

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorravel.authenticator.NewPasswordActivity
import com.lorravel.authenticator.R

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

/**
 * passwordList backs getCount, getItem and getView by direct index, so positions must stay within
 * its current size.
 */
class AdapterPassword(val context: Context, val listView: ListView, var passwordList: ArrayList<ListItemPassword>) : BaseAdapter() {
    /**
     * Bound to the main looper, so the delayed file edits and adapter swaps posted from the dialog
     * run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun getCount(): Int {
        return passwordList.size
    }

    override fun getItem(position: Int): Any {
        return passwordList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so an entry's id changes whenever the order changes, for
        // example after a move to the front.
        return position.toLong()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val listItemPassword = passwordList[position]
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A fresh row is inflated on every call, so no view state carries over between positions.
        val objectView: View = layoutInflater.inflate(R.layout.list_item_password, null)
        val nameTextView: TextView = objectView.findViewById(R.id.textNamePK)
        val listElementImageView: ImageView = objectView.findViewById(R.id.imageListElement)
        val googleImageView: ImageView = objectView.findViewById(R.id.imageViewGoogle)
        val editLinearLayout: LinearLayout = objectView.findViewById(R.id.linearLayoutEdit)
        val editTextView: TextView = objectView.findViewById(R.id.textEdit)
        val websiteTextView: TextView = objectView.findViewById(R.id.textWebsite)
        nameTextView.text = listItemPassword.Name
        websiteTextView.text = listItemPassword.Website
        // The comparison is against the literal text "null", not a Kotlin null. That text selects
        // the letter badge, and any other value is taken as a drawable resource name.
        if (listItemPassword.ImageEdit != "null") {
            googleImageView.visibility = View.VISIBLE
            editLinearLayout.visibility = View.INVISIBLE
            // getIdentifier resolves the name to a drawable id: ImageEdit "abc" maps to
            // R.drawable.abc. It returns 0 when no drawable has that name.
            val googleSource = googleImageView.context.resources.getIdentifier(listItemPassword.ImageEdit, "drawable", googleImageView.context.packageName)
            googleImageView.setImageResource(googleSource)
        } else {
            googleImageView.visibility = View.INVISIBLE
            editLinearLayout.visibility = View.VISIBLE
            editTextView.visibility = View.VISIBLE
            // Name must be non-empty, since first() throws NoSuchElementException on an empty
            // string; Name "Mail" shows "M".
            editTextView.text = listItemPassword.Name.first().toString()
        }
        // Only the row's image opens the dialog; taps elsewhere on the row are not handled here.
        listElementImageView.setOnClickListener {
            //Animate View
            listElementImageView.alpha = (0.2f)
            listElementImageView.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            // The entry's fields are passed as plain strings, so the dialog works on that
            // snapshot. listView is passed so that move and delete can replace its adapter.
            showDialog(context, listItemPassword.Name, listItemPassword.Website, listItemPassword.Username, listItemPassword.Password, listItemPassword.ImageEdit, listView)
            println("ItemIndex:$position")
        }
        return objectView
    }

    //Showing Dialog View
    @SuppressLint("NotifyDataSetChanged")
    private fun showDialog(context: Context, name: String, website: String, username: String, password: String, imageEdit: String, listView: ListView) {
        val dialog = Dialog(context)
        // Must be called before setContentView; Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_password_layout)
        val nameTextView: TextView = dialog.findViewById(R.id.textNamePK)
        val websiteTextView: TextView = dialog.findViewById(R.id.textWebsite)
        val editTextView: TextView = dialog.findViewById(R.id.textEdit)
        val listElementImageView: ImageView = dialog.findViewById(R.id.imageListElement)
        val googleImageView: ImageView = dialog.findViewById(R.id.imageViewGoogle)
        val editLinearLayout: LinearLayout = dialog.findViewById(R.id.linearLayoutEdit)
        val moveLinearLayout: LinearLayout = dialog.findViewById(R.id.linearMove)
        val copyLinearLayout: LinearLayout = dialog.findViewById(R.id.linearCopy)
        val viewDetailLinearLayout: LinearLayout = dialog.findViewById(R.id.linearViewDetail)
        val editLinearLayoutButton: LinearLayout = dialog.findViewById(R.id.linearEdit)
        val deleteLinearLayout: LinearLayout = dialog.findViewById(R.id.linearDelete)
        val invisibleLayout: LinearLayout = dialog.findViewById(R.id.layoutInvisible)
        // The transparent background and match_parent size let the dialog layout fill the screen
        // and draw its own shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back presses and touches outside the window both dismiss the dialog without any file
        // change.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        nameTextView.text = name
        websiteTextView.text = website
        // Same badge rule as in getView: a drawable unless ImageEdit is the text "null", otherwise
        // the first letter of name.
        if (imageEdit != "null") {
            googleImageView.visibility = View.VISIBLE
            editLinearLayout.visibility = View.INVISIBLE
            val googleSource = context.resources.getIdentifier(imageEdit, "drawable", context.packageName)
            googleImageView.setImageResource(googleSource)
        } else {
            googleImageView.visibility = View.INVISIBLE
            editLinearLayout.visibility = View.VISIBLE
            editTextView.visibility = View.VISIBLE
            editTextView.text = name.first().toString()
        }
        viewDetailLinearLayout.setOnClickListener {
            viewDetailLinearLayout.alpha = (0.2f)
            viewDetailLinearLayout.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            // The extra keys match the ListItemPassword field names. The dialog is dismissed right
            // after the activity is started.
            val intent = Intent(context, ViewDetailActivity::class.java)
            intent.putExtra("Name", name)
            intent.putExtra("Website", website)
            intent.putExtra("Username", username)
            intent.putExtra("Password", password)
            intent.putExtra("ImageEdit", imageEdit)
            context.startActivity(intent)
            dialog.dismiss()
        }
        deleteLinearLayout.setOnClickListener {
            deleteLinearLayout.alpha = (0.2f)
            deleteLinearLayout.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            // The 600 ms delay outlasts the 500 ms fade below, so the dialog is already
            // transparent when the file changes and it is dismissed.
            handler.postDelayed({
                // The list is rebuilt from the file after the delete, not from passwordList, so
                // what is shown matches what was written.
                deleteObjectFromJsonFile(context, name, website, username, password, imageEdit)
                //Show the List again
                val json = File("${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}" + "/FileJson/passwordkey.json").readText()
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // ArrayList<ListItemPassword> and not a list of maps.
                val listType = (object : TypeToken<ArrayList<ListItemPassword>>() {}).type
                val passwords = Gson().fromJson<ArrayList<ListItemPassword>>(json, listType)
                // A new adapter replaces this one instead of changing passwordList, so this
                // instance and its list are left behind.
                val adapter = AdapterPassword(context, listView, passwords)
                listView.adapter = adapter
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }, 600L)
            // Fades the whole dialog window from 1 to 0 over 500 ms while the delayed task waits.
            val animator = ObjectAnimator.ofFloat(dialog.window!!.decorView, View.ALPHA, 1f, 0f)
            animator.duration = 500 // The duration of the animation in milliseconds
            animator.start()
        }
        copyLinearLayout.setOnClickListener {
            copyLinearLayout.alpha = (0.2f)
            copyLinearLayout.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            // With an empty password, only a log line is printed: the clipboard is not touched and
            // no toast appears.
            if (password.isEmpty()) {
                println("Copied ERROR")
            } else {
                copyContent(password, context)
            }
        }
        moveLinearLayout.setOnClickListener {
            moveLinearLayout.alpha = (0.2f)
            moveLinearLayout.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            handler.postDelayed({
                // Same flow as delete: the file is rewritten, then re-read into a new adapter
                // after the fade.
                moveValueToBeginningOfList(context, name, website, username, password, imageEdit)
                val json = File("${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}" + "/FileJson/passwordkey.json").readText()
                val listType = (object : TypeToken<ArrayList<ListItemPassword>>() {}).type
                val passwords = Gson().fromJson<ArrayList<ListItemPassword>>(json, listType)
                val adapter = AdapterPassword(context, listView, passwords)
                listView.adapter = adapter
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }, 600L)
            val animator = ObjectAnimator.ofFloat(dialog.window!!.decorView, View.ALPHA, 1f, 0f)
            animator.duration = 500 // The duration of the animation in milliseconds
            animator.start()
        }
        editLinearLayoutButton.setOnClickListener {
            editLinearLayoutButton.alpha = (0.2f)
            editLinearLayoutButton.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            // Opens the editor with the same five extras. The JSON file is not changed here.
            val intent = Intent(context, NewPasswordActivity::class.java)
            intent.putExtra("Name", name)
            intent.putExtra("Website", website)
            intent.putExtra("Username", username)
            intent.putExtra("Password", password)
            intent.putExtra("ImageEdit", imageEdit)
            context.startActivity(intent)
            dialog.dismiss()
        }
        listElementImageView.setOnClickListener {
            //Animate View
            listElementImageView.alpha = (0.2f)
            listElementImageView.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            // The fade starts, but dismiss() runs at once, so the dialog closes without waiting
            // for the 500 ms animation.
            val animator = ObjectAnimator.ofFloat(dialog.window!!.decorView, View.ALPHA, 1f, 0f)
            animator.duration = 500 // The duration of the animation in milliseconds
            animator.start()
            dialog.dismiss()
        }
        // Behaves exactly like the close image: flash, start the fade, dismiss immediately.
        invisibleLayout.setOnClickListener {
            invisibleLayout.alpha = (0.2f)
            invisibleLayout.animate().apply {
                interpolator = LinearInterpolator()
                duration = 100
                alpha(1f)
                startDelay = 100
                start()
            }
            val animator = ObjectAnimator.ofFloat(dialog.window!!.decorView, View.ALPHA, 1f, 0f)
            animator.duration = 500 // The duration of the animation in milliseconds
            animator.start()
            dialog.dismiss()
        }
        // Shown last, after every listener is attached.
        dialog.show()
    }

    //Copy Contents
    fun copyContent(copy: String, context: Context) {
        // Replaces the primary clip with a plain-text clip labelled "Content", then shows a short
        // toast.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Content", copy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied Successfully", Toast.LENGTH_SHORT).show()
    }

    //Move Data to first
    fun moveValueToBeginningOfList(context: Context, name: String, website: String, username: String, password: String, imageEdit: String) {
        // Read JSON file content
        val filePath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}" + "/FileJson/passwordkey.json"
        // readText throws if the file is missing, and JSONArray throws if the content is not a
        // JSON array.
        val jsonContent = File(filePath).readText()
        // Parse JSON into a JSONArray
        val jsonArray = JSONArray(jsonContent)
        // Find object with matching values
        var foundIndex = -1
        // Linear scan where the first match wins. With duplicate entries, only the earliest is
        // moved. getString throws if any object lacks one of the five keys.
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            // Compare the values of the properties
            if (jsonObject.getString("Name") == name && jsonObject.getString("Website") == website && jsonObject.getString("Username") == username && jsonObject.getString("Password") == password && jsonObject.getString("ImageEdit") == imageEdit) {
                foundIndex = i
                break
            }
        }
        // If object is found, move it to the beginning of the list
        if (foundIndex >= 0) {
            // Keeps a reference to the found object before the shift overwrites its slot.
            val jsonObject = jsonArray.getJSONObject(foundIndex)
            // Shift objects to the right
            for (i in foundIndex downTo 1) {
                // Each step copies the left neighbour one slot right. For [A,B,C,D] with C found
                // at 2: i=2 gives [A,B,B,D], i=1 gives [A,A,B,D], and putting C at 0 gives
                // [C,A,B,D]. The length never changes, and a match at 0 skips the loop.
                jsonArray.put(i, jsonArray.getJSONObject(i - 1))
            }
            // Put the found object at the beginning
            jsonArray.put(0, jsonObject)

            // Write the modified JSON back to the file
            val modifiedJsonContent = jsonArray.toString()
            // The file is rewritten only when a match exists, as compact JSON from toString. With
            // no match, the file stays untouched.
            File(filePath).writeText(modifiedJsonContent)
        }
    }

    //Delete Data from JSON file
    fun deleteObjectFromJsonFile(context: Context, name: String, website: String, username: String, password: String, imageEdit: String) {
        // Read JSON file content
        val filePath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}" + "/FileJson/passwordkey.json"
        // Same read, parse and match rules as moveValueToBeginningOfList, including first match
        // wins.
        val jsonContent = File(filePath).readText()
        // Parse JSON into a JSONArray
        val jsonArray = JSONArray(jsonContent)
        // Find and delete object with matching values
        var foundIndex = -1
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            // Compare the values of the properties
            if (jsonObject.getString("Name") == name && jsonObject.getString("Website") == website && jsonObject.getString("Username") == username && jsonObject.getString("Password") == password && jsonObject.getString("ImageEdit") == imageEdit) {
                foundIndex = i
                break
            }
        }
        // If object is found, delete it
        if (foundIndex >= 0) {
            // Removes the element and shifts later ones left: [A,B,C] with index 1 becomes [A,C].
            jsonArray.remove(foundIndex)
            // Write the modified JSON back to the file
            val modifiedJsonContent = jsonArray.toString()
            // Written only when a match was removed, so a missing entry leaves the file as it was.
            File(filePath).writeText(modifiedJsonContent)
        }
    }
}
