/*
 * Tests the password tab of MainActivity, the entry editor NewPasswordActivity and
 * ViewDetailActivity under Robolectric. Each test seeds the passwords JSON file through TestFiles
 * and opens the screen, mostly through tabController. It then drives views with clicks and typed
 * text. It checks the shown rows, toasts, started intents, the clipboard and the file as read back
 * by TestFiles.passwords. An entry is always a five-string list in the order Name, Website,
 * Username, Password, ImageEdit, the same order editor and Intent.entry use for intent extras.
 */
package com.lorravel.authenticator

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorravel.authenticator.TestFiles.clipboard
import com.lorravel.authenticator.TestFiles.passwords
import com.lorravel.authenticator.TestFiles.writeAccounts
import com.lorravel.authenticator.TestFiles.writePasswords
import com.lorravel.authenticator.ui.password.ViewDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PasswordTabTest {
    /**
     * Application context used only to build explicit intents for the activities under test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its ImageEdit value "thumb_github" is expected to show as the drawable
     * R.drawable.thumb_github in the first test.
     */
    private val github = listOf("GitHub", "github.com", "me", "pw1", "thumb_github")
    /**
     * The ImageEdit value is the literal string "null"; the tests expect such an entry to show its
     * first letter "B" instead of a logo.
     */
    private val bank = listOf("Bank", "bank.example", "u", "pw2", "null")

    /**
     * Drops the controller; tests that must pause and resume the activity call tabController
     * directly.
     */
    private fun tab(): MainActivity = tabController().get()

    private fun tabController(): ActivityController<MainActivity> {
        // Called with no URIs, this writes an accounts file whose "key" array is empty, before
        // MainActivity is set up.
        writeAccounts()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Setting selectedItemId fires the navigation listener as a tap would; idling the main
        // looper then runs the work that posted, so the tab's views exist before the caller reads
        // them.
        controller.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_password
        ShadowLooper.idleMainLooper()
        return controller
    }

    /**
     * Only the rows the ListView has laid out are returned, so index 0 is the first visible row;
     * with two entries both rows are present.
     */
    private fun MainActivity.rows(): List<View> = findViewById<ListView>(R.id.ListViewPassword).let { list ->
        (0 until list.childCount).map(list::getChildAt)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theTabListsEachPasswordWithItsLogoOrFirstLetter() {
        writePasswords(github, bank)
        val rows = tab().rows()
        assertEquals(listOf("GitHub", "Bank"), rows.map { it.text(R.id.textNamePK) })
        assertEquals("bank.example", rows[1].text(R.id.textWebsite))
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.imageViewGoogle).visibility)
        assertEquals(R.drawable.thumb_github, shadowOf(rows[0].findViewById<android.widget.ImageView>(R.id.imageViewGoogle).drawable).createdFromResId)
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.linearLayoutEdit).visibility)
        assertEquals("B", rows[1].text(R.id.textEdit))
    }

    @Test
    fun withNoPasswordsTheEmptyStateShows() {
        val main = tab()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.textViewTap).visibility)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.ListViewPassword).visibility)
        main.findViewById<View>(R.id.imageAdd).performClick()
        assertEquals(NewPasswordActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSearchBoxFiltersByNameOrWebsite() {
        writePasswords(github, bank)
        val main = tab()
        val search = main.findViewById<EditText>(R.id.SearchText)
        search.setText("bank")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Bank"), main.rows().map { it.text(R.id.textNamePK) })
        search.setText("GITHUB.COM")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("GitHub"), main.rows().map { it.text(R.id.textNamePK) })
    }

    @Test
    fun entriesAddedFromTheEmptyTabAreSearchableOnReturn() {
        val controller = tabController()
        val main = controller.get()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.textViewTap).visibility)
        // Stopping the main screen mirrors leaving it for the editor; the two saves below happen
        // while it is in the background.
        controller.pause().stop()
        for (entry in listOf(github, bank)) {
            // take(4) drops the image name, since fill sets only the four text fields.
            editor().apply { fill(*entry.take(4).toTypedArray()) }.findViewById<View>(R.id.textSave).performClick()
        }
        // Returning to the screen must reload the file: "ban" can only match Bank if the tab has
        // picked up entries saved while it was stopped.
        controller.restart().start().resume()
        main.findViewById<EditText>(R.id.SearchText).setText("ban")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Bank"), main.rows().map { it.text(R.id.textNamePK) })
    }

    /**
     * With an entry, all five fields go in as extras under the keys Intent.entry reads back, which
     * opens the editor on that entry; with null the editor opens blank.
     */
    private fun editor(entry: List<String>? = null): NewPasswordActivity {
        val intent = Intent(app, NewPasswordActivity::class.java)
        entry?.let { listOf("Name", "Website", "Username", "Password", "ImageEdit").forEachIndexed { i, key -> intent.putExtra(key, it[i]) } }
        return Robolectric.buildActivity(NewPasswordActivity::class.java, intent).setup().get()
    }

    /**
     * fields must hold at least four values, in Name, Website, Username, Password order; fewer
     * throws an index error.
     */
    private fun NewPasswordActivity.fill(vararg fields: String) {
        listOf(R.id.TextEditName, R.id.TextEditWebsite, R.id.TextEditUsername, R.id.TextEditPassword).forEachIndexed { i, id ->
            findViewById<EditText>(id).setText(fields[i])
        }
    }

    @Test
    fun aNewPasswordIsSavedAndEachEmptyFieldRefused() {
        // The file holds GitHub first, so each refused save can be seen to leave it unchanged.
        writePasswords(github)
        val activity = editor()
        // Each pass blanks one field: blank = 2 fills "x", "x", "", "x" and expects "Username is
        // not specified!".
        for ((blank, message) in listOf(0 to "Name is not specified!", 1 to "Website not specified!", 2 to "Username is not specified!", 3 to "Password is not specified!")) {
            activity.fill(*Array(4) { if (it == blank) "" else "x" })
            activity.findViewById<View>(R.id.textSave).performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        assertEquals(listOf(github), passwords())
        activity.fill("Bank", "bank.example", "u", "pw2")
        activity.findViewById<View>(R.id.textSave).performClick()
        // A new entry goes at the end, and with no logo picked its ImageEdit is stored as "null",
        // matching bank.
        assertEquals(listOf(github, bank), passwords())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun generateUsesTheLengthAndOnlyTheCharacterKindsSwitchedOn() {
        val activity = editor()
        val kinds = listOf(R.id.SwitchWidgetUppercase, R.id.SwitchWidgetLowercase, R.id.SwitchWidgetDigits, R.id.SwitchWidgetSymbols)
            .map { activity.findViewById<Switch>(it) }
        val generate = activity.findViewById<View>(R.id.BtnGeneratePassword)
        val field = activity.findViewById<EditText>(R.id.TextEditPassword)
        // Setting the progress must update the length label; the generated passwords below are
        // then expected to be exactly 20 characters.
        activity.findViewById<SeekBar>(R.id.seekBar).progress = 20
        assertEquals("20", activity.findViewById<TextView>(R.id.TextNrSeekBar).text.toString())
        // Indexes 0, 2 and 3 switch on only uppercase, digits or symbols in turn, and each result
        // must be 20 characters of that kind alone.
        for ((on, allowed) in listOf(0 to Regex("[A-Z]{20}"), 2 to Regex("[0-9]{20}"), 3 to Regex("[!@#$%&*+=\\-~]{20}"))) {
            kinds.forEachIndexed { i, switch -> switch.isChecked = i == on }
            generate.performClick()
            assertTrue(field.text.toString(), field.text.matches(allowed))
        }
        // With every kind switched off, generating shows a toast and leaves the field's text as it
        // was.
        kinds.forEach { it.isChecked = false }
        field.setText("kept")
        generate.performClick()
        assertEquals("Select at least one", ShadowToast.getTextOfLatestToast())
        assertEquals("kept", field.text.toString())
        activity.findViewById<View>(R.id.CopyPassword).performClick()
        assertEquals("kept", clipboard())
    }

    @Test
    fun theLogoDialogListsSearchesAndStoresTheTappedLogo() {
        // With no entries, this writes an empty array, so passwords() can read the file back after
        // the save.
        writePasswords()
        val activity = editor()
        activity.findViewById<View>(R.id.LayoutIconsWebsite).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val logos = dialog.findViewById<RecyclerView>(R.id.logoList)
        assertEquals(8, logos.adapter!!.itemCount)
        dialog.findViewById<EditText>(R.id.SearchText).setText("GIT")
        ShadowLooper.idleMainLooper()
        // "GIT" in capitals leaves one of the eight logos, so the dialog's search ignores case.
        assertEquals(1, logos.adapter!!.itemCount)
        logos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageView).performClick()
        assertTrue(!dialog.isShowing)
        activity.fill("GitHub", "github.com", "me", "pw1")
        activity.findViewById<View>(R.id.textSave).performClick()
        // The saved entry equals github, so tapping the logo stored "thumb_github" as its
        // ImageEdit.
        assertEquals(listOf(github), passwords())
    }

    @Test
    fun anEditedPasswordIsReplacedOrDeleted() {
        writePasswords(github, bank)
        val edited = editor(github)
        assertEquals("pw1", edited.findViewById<EditText>(R.id.TextEditPassword).text.toString())
        edited.findViewById<EditText>(R.id.TextEditPassword).setText("pw3")
        edited.findViewById<View>(R.id.textSave).performClick()
        // Saving an edit removes the entry from its place and appends the new version, so GitHub
        // moves behind Bank.
        assertEquals(listOf(bank, github.toMutableList().also { it[3] = "pw3" }), passwords())
        val deleted = editor(bank)
        // For the logo-less Bank entry, the editor shows its first letter in textPrimSimpbol.
        assertEquals("B", deleted.findViewById<TextView>(R.id.textPrimSimpbol).text.toString())
        deleted.findViewById<View>(R.id.textDelete).performClick()
        assertEquals(1, passwords().size)
        assertTrue(deleted.isFinishing)
    }

    /** Taps an entry's image and returns the options dialog it opens. */
    private fun options(main: MainActivity, position: Int): Dialog {
        main.rows()[position].findViewById<View>(R.id.imageListElement).performClick()
        // Each tap opens a new dialog, and the latest one is the one just opened.
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Reads the five extras in entry order; a missing extra comes back null and makes the
     * comparison with an entry fail.
     */
    private fun Intent.entry() = listOf("Name", "Website", "Username", "Password", "ImageEdit").map(::getStringExtra)

    @Test
    fun optionsViewCopyAndEditTheEntry() {
        writePasswords(github, bank)
        val main = tab()
        options(main, 1).findViewById<View>(R.id.linearViewDetail).performClick()
        var started = shadowOf(main).nextStartedActivity
        assertEquals(ViewDetailActivity::class.java.name, started.component!!.className)
        assertEquals(bank, started.entry())
        options(main, 1).findViewById<View>(R.id.linearCopy).performClick()
        assertEquals("pw2", clipboard())
        options(main, 0).findViewById<View>(R.id.linearEdit).performClick()
        started = shadowOf(main).nextStartedActivity
        assertEquals(NewPasswordActivity::class.java.name, started.component!!.className)
        assertEquals(github, started.entry())
    }

    @Test
    fun optionsMoveAnEntryToTheTopAndDeleteIt() {
        writePasswords(github, bank)
        val main = tab()
        options(main, 1).findViewById<View>(R.id.linearMove).performClick()
        // Advances the main looper clock 600 ms so delayed work posted by the move runs before the
        // file and rows are read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf(bank, github), passwords())
        assertEquals(listOf("Bank", "GitHub"), main.rows().map { it.text(R.id.textNamePK) })
        // After the move Bank is row 0, so this deletes Bank and leaves only GitHub.
        options(main, 0).findViewById<View>(R.id.linearDelete).performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf(github), passwords())
    }

    @Test
    fun detailsMaskThePasswordUntilTheEyeIsTapped() {
        val intent = Intent(app, ViewDetailActivity::class.java)
        listOf("Name", "Website", "Username", "Password", "ImageEdit").forEachIndexed { i, key -> intent.putExtra(key, bank[i]) }
        val activity = Robolectric.buildActivity(ViewDetailActivity::class.java, intent).setup().get()
        val password = activity.findViewById<TextView>(R.id.TextEditPassword)
        val eye = activity.findViewById<View>(R.id.EyeClosed)
        // The password starts masked; each tap on the eye toggles between the mask and the real
        // text.
        assertEquals("***", password.text.toString())
        eye.performClick()
        assertEquals("pw2", password.text.toString())
        eye.performClick()
        assertEquals("***", password.text.toString())
        activity.findViewById<View>(R.id.CopyPassword).performClick()
        assertEquals("pw2", clipboard())
        // Editing is expected to pass the same five extras on and to finish the detail screen.
        activity.findViewById<View>(R.id.textEdit).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewPasswordActivity::class.java.name, started.component!!.className)
        assertEquals(bank, started.entry())
        assertTrue(activity.isFinishing)
        // A new instance is built because the first is already finishing; Back must finish it
        // without starting anything.
        val again = Robolectric.buildActivity(ViewDetailActivity::class.java, intent).setup().get()
        again.findViewById<View>(R.id.Back).performClick()
        assertTrue(again.isFinishing)
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
