/*
 * Gates entry to MainActivity behind a password kept under "Password" in the private "myPrefs"
 * preferences. onCreate reads the stored value once. An empty value shows the set-password layout
 * with a confirm field; any other value shows only the entry field. The button listener checks
 * input against that captured value and, on success, saves a salted PBKDF2 record or verifies
 * against the stored one, then starts MainActivity and finishes. A stored value is either a
 * "pbkdf2:iterations:salt:hash" record or any other string, which is compared as-is and replaced
 * by a record once it is matched.
 */
package com.lorravel.authenticator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class ActivityPassword : AppCompatActivity()
{
    private lateinit var TextEditPassword: EditText
    private lateinit var TextEditConfirm: EditText
    private lateinit var BtnSetPassword: LinearLayout
    private lateinit var linearLayoutShow: LinearLayout
    private lateinit var TextSetPassword: TextView
    private lateinit var textViewPassword: TextView
    private lateinit var textTextConfirm: TextView
    private lateinit var linearLayoutConfirm: LinearLayout
    private lateinit var textPassword: TextView
    private lateinit var SwitchWidgetVisible: Switch
    var visible: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)

        TextEditPassword = findViewById(R.id.TextEditPassword)
        TextEditConfirm = findViewById(R.id.TextEditConfirm)
        BtnSetPassword = findViewById(R.id.BtnSetPassword)
        linearLayoutShow = findViewById(R.id.linearLayoutShow)
        TextSetPassword = findViewById(R.id.TextSetPassword)
        textViewPassword = findViewById(R.id.textViewPassword)
        textTextConfirm = findViewById(R.id.textTextConfirm)
        linearLayoutConfirm = findViewById(R.id.linearLayoutConfirm)
        textPassword = findViewById(R.id.textPassword)
        SwitchWidgetVisible = findViewById(R.id.SwitchWidgetVisible)

        TextEditPassword.hint ="Enter your password"
        TextEditConfirm.hint ="Confirm your password"

        // The value read here is captured by the click listener below, so every click is judged
        // against what was stored when the screen opened, not against a later write.
        val sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val password = sharedPreferences.getString("Password", "")
        val editor = sharedPreferences.edit()

        if (password != null)
        {
            // An empty string, which is also the default when no key exists, means no password has
            // been set yet.
            if (password.isEmpty())
            {
                TextSetPassword.text = "Set Password"
                textViewPassword.text = "Set Password"
                TextEditPassword.visibility = View.VISIBLE
                TextEditConfirm.visibility = View.VISIBLE
                linearLayoutShow.visibility = View.VISIBLE
                textTextConfirm.visibility = View.VISIBLE
                textPassword.visibility = View.VISIBLE
                linearLayoutConfirm.visibility = View.VISIBLE
                println("Password null")
            }
            else
            {
                println("Password Set")
                TextSetPassword.text = "Unlock"
                textViewPassword.text = "Enter password"
                TextEditPassword.visibility = View.VISIBLE
                TextEditConfirm.visibility = View.GONE
                linearLayoutShow.visibility = View.GONE
                textTextConfirm.visibility = View.GONE
                textPassword.visibility = View.INVISIBLE
                linearLayoutConfirm.visibility = View.GONE
            }
        }
        // Text class alone shows the characters; adding the password variation masks them again,
        // so the switch flips both fields between visible and hidden.
        SwitchWidgetVisible.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                TextEditPassword.inputType = InputType.TYPE_CLASS_TEXT
                TextEditConfirm.inputType = InputType.TYPE_CLASS_TEXT
            }
            else
            {
                TextEditPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                TextEditConfirm.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        BtnSetPassword.setOnClickListener {

            // Animate the button click effect
            BtnSetPassword.alpha = 0.2f
            BtnSetPassword.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .alpha(1f)
                .setStartDelay(100)
                .start()

            // Hide keyboard
            val currentFocus = currentFocus
            // Only an EditText focus is cleared, matching dispatchTouchEvent, so the keyboard
            // closes before a toast or the next screen appears.
            if (currentFocus is EditText)
            {
                currentFocus.clearFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }

            val TextPassword = TextEditPassword.text.toString()
            val TextConfirm = TextEditConfirm.text.toString()

            if (password != null)
            {
                if (password.isEmpty())
                {

                    // Checks run in order and only the first failure is shown, so an empty field
                    // reports "not specified" rather than "too short".
                    if (TextPassword.isEmpty())
                    {
                        showToast("Password is not specified!")
                    }
                    else if(TextPassword.length<5)
                    {
                        showToast("Password is too short!")
                    }
                    else if (TextConfirm.isEmpty())
                    {
                        showToast("Confirm your password!")
                    }
                    else if (TextPassword != TextConfirm)
                    {
                        showToast("Password it does not match!")
                    }
                    else
                    {
                        // apply writes in the background, but the in-memory preferences already
                        // hold the new record when MainActivity starts.
                        editor.putString("Password", encodePassword(TextPassword)) //saved password if none is stored yet
                        editor.apply()

                        // Start MainActivity
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    println("Password null")
                }
                else
                {

                    if (TextPassword.isEmpty())
                    {
                        showToast("Password is not specified!")
                    }
                    else if (!verifyPassword(TextPassword, password))
                    {
                        showToast("The password is not correct!")
                    }
                    else
                    {
                        // A stored value that is not a record only got here by matching as plain
                        // text, so it is replaced with a salted record of the same password.
                        if (!isEncodedPassword(password))
                        {
                            editor.putString("Password", encodePassword(TextPassword))
                            editor.apply()
                        }

                        // Start MainActivity
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun showToast(message: String)
    {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun derivePasswordHash(password: String, salt: ByteArray, iterations: Int): ByteArray
    {
        // A 256-bit key length makes the derived hash 32 bytes.
        val spec = PBEKeySpec(password.toCharArray(), salt, iterations, 256)
        try
        {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        }
        finally
        {
            // Runs whether or not derivation throws, wiping the spec's own copy of the password
            // characters.
            spec.clearPassword()
        }
    }

    private fun encodePassword(password: String): String
    {
        // A fresh random 16-byte salt means the same password gives a different record on each
        // save, and verifyPassword must read the salt back from the record.
        val salt = ByteArray(16)
        SecureRandom().nextBytes(salt)
        val iterations = 100000
        val hash = derivePasswordHash(password, salt, iterations)
        // With NO_WRAP, the 16-byte salt becomes 24 Base64 characters and the 32-byte hash becomes
        // 44. Base64 never uses ":", so the record splits into exactly four pieces.
        return "pbkdf2:" + iterations + ":" +
            Base64.encodeToString(salt, Base64.NO_WRAP) + ":" +
            Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    private fun isEncodedPassword(stored: String): Boolean
    {
        val parts = stored.split(":")
        // Only the piece count and the "pbkdf2" tag are checked; the iteration and Base64 pieces
        // are checked when verifyPassword parses them.
        return parts.size == 4 && parts[0] == "pbkdf2"
    }

    private fun verifyPassword(candidate: String, stored: String): Boolean
    {
        if (!isEncodedPassword(stored))
        {
            // A value without the record shape is treated as the password itself and compared as
            // UTF-8 bytes.
            return MessageDigest.isEqual(candidate.toByteArray(Charsets.UTF_8), stored.toByteArray(Charsets.UTF_8))
        }
        val parts = stored.split(":")
        // A non-numeric iteration piece counts as a mismatch instead of throwing.
        val iterations = parts[1].toIntOrNull() ?: return false
        return try
        {
            val salt = Base64.decode(parts[2], Base64.NO_WRAP)
            val expected = Base64.decode(parts[3], Base64.NO_WRAP)
            // The candidate is derived with the stored salt and iteration count, so a correct
            // password reproduces the stored hash byte for byte.
            MessageDigest.isEqual(derivePasswordHash(candidate, salt, iterations), expected)
        }
        catch (e: IllegalArgumentException)
        {
            // A piece that is not valid Base64 makes decode throw IllegalArgumentException, which
            // is reported as a wrong password.
            false
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Any touch-down on the screen drops EditText focus and closes the keyboard. The event is
        // still passed to super, so the touched view receives it as usual.
        if (event.action == MotionEvent.ACTION_DOWN)
        {
            val v = currentFocus
            if (v is EditText)
            {
                v.clearFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
