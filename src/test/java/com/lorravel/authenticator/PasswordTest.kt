/*
 * Tests ActivityPassword, the lock screen, against the "Password" string in the "myPrefs" shared
 * preferences. submit types a password and confirmation, taps the button and returns the started
 * activity's class name, so null means refused. When nothing is stored, the confirm row shows and
 * a successful entry stores a value starting "pbkdf2:100000:". Once a value is stored, the row is
 * hidden and only the matching password reaches MainActivity. A plain-text stored value still
 * unlocks once and is then rewritten in the pbkdf2 form.
 */
package com.lorravel.authenticator

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Switch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * The same preferences file and key the tests expect the lock screen to use.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

    private fun open(): ActivityPassword = Robolectric.buildActivity(ActivityPassword::class.java).setup().get()

    /**
     * confirm defaults to "" for later runs, where the confirm row is hidden. nextStartedActivity
     * consumes what it returns, so each call sees only its own start.
     */
    private fun ActivityPassword.submit(password: String, confirm: String = ""): String? {
        findViewById<EditText>(R.id.TextEditPassword).setText(password)
        findViewById<EditText>(R.id.TextEditConfirm).setText(confirm)
        findViewById<View>(R.id.BtnSetPassword).performClick()
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunStoresAHashAndOpensTheMainScreen() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearLayoutConfirm).visibility)
        assertEquals(MainActivity::class.java.name, activity.submit("secret1", "secret1"))
        val stored = prefs.getString("Password", "")!!
        assertTrue(stored.startsWith("pbkdf2:100000:"))
        assertFalse(stored.contains("secret1"))
    }

    @Test
    fun firstRunRefusesEachBadPassword() {
        val activity = open()
        // Cases in order: empty, four characters (too short, while the five-character "abcde"
        // passes length), missing confirmation, and mismatch. None may store anything.
        for ((password, confirm, message) in listOf(
            Triple("", "", "Password is not specified!"),
            Triple("abcd", "abcd", "Password is too short!"),
            Triple("abcde", "", "Confirm your password!"),
            Triple("abcde", "abcdf", "Password it does not match!"),
        )) {
            assertNull(activity.submit(password, confirm))
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        assertEquals("", prefs.getString("Password", ""))
    }

    @Test
    fun laterRunsUnlockOnlyWithTheStoredPassword() {
        // The first instance stores the hash; a fresh instance must then read it and hide the
        // confirm row.
        open().submit("secret1", "secret1")
        val activity = open()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.linearLayoutConfirm).visibility)
        assertNull(activity.submit("secret2"))
        assertEquals("The password is not correct!", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, activity.submit("secret1"))
    }

    @Test
    fun aPlainTextPasswordUnlocksAndIsReplacedByAHash() {
        // commit writes synchronously, so the value is in place before the activity reads it.
        prefs.edit().putString("Password", "oldpass").commit()
        // "oldpas" is a prefix of the stored text; it must be refused and must leave the plain
        // value untouched.
        assertNull(open().submit("oldpas"))
        assertEquals("oldpass", prefs.getString("Password", ""))
        assertEquals(MainActivity::class.java.name, open().submit("oldpass"))
        assertTrue(prefs.getString("Password", "")!!.startsWith("pbkdf2:"))
        // After the rewrite, the same password must still unlock against the new hashed value.
        assertEquals(MainActivity::class.java.name, open().submit("oldpass"))
    }

    @Test
    fun theSwitchShowsAndHidesTheTypedText() {
        val activity = open()
        val field = activity.findViewById<EditText>(R.id.TextEditPassword)
        val switch = activity.findViewById<Switch>(R.id.SwitchWidgetVisible)
        switch.isChecked = true
        assertEquals(InputType.TYPE_CLASS_TEXT, field.inputType)
        switch.isChecked = false
        // Switched off, the field uses the text-password variation; switched on, plain text class
        // only.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, field.inputType)
    }
}
