/*
 * Robolectric tests that drive MainActivity's accounts tab and EditeActivity through their real
 * views and check the accounts file through TestFiles helpers. Each test writes accounts before
 * the activity is set up, because setup is when the list is filled. Codes are compared with the
 * generators' output taken both before and after a step, so a 30-second period ending in between
 * still passes. Timers are tested by idling the main looper for set times, and the editor cases
 * check both the stored URIs and the toasts they show.
 */
package com.lorravel.authenticator

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.authenticator.TestFiles.HOTP
import com.lorravel.authenticator.TestFiles.TOTP
import com.lorravel.authenticator.TestFiles.accounts
import com.lorravel.authenticator.TestFiles.clipboard
import com.lorravel.authenticator.TestFiles.saveAccount
import com.lorravel.authenticator.TestFiles.spaced
import com.lorravel.authenticator.TestFiles.writeAccounts
import com.lorravel.authenticator.ui.authenticator.AccountAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AuthenticatorTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh controller, and
     * nothing runs until a test calls setup.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)

    private fun list(): RecyclerView = main.get().findViewById(R.id.accountsList)

    /**
     * Only rows laid out on screen have a holder; a position without one fails the test at the !!.
     */
    private fun row(position: Int): View = list().findViewHolderForAdapterPosition(position)!!.itemView

    /** The codes the generators give now, as the list shows them. */
    private fun codes() = listOf(spaced(TotpGenerator(TOTP).generateCode().first), spaced(HotpGenerator(HOTP).generate()))

    /** Taps an account's image and returns the options dialog it opens. */
    private fun options(position: Int): android.app.Dialog {
        // Tapping a row's image opens that account's options dialog, which the next line fetches
        // as the latest dialog shown.
        row(position).findViewById<View>(R.id.imageListElement).performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun theTabListsEachAccountWithItsCurrentCode() {
        writeAccounts(TOTP, HOTP)
        // Taken before setup; if the period changes during setup, the list matches codes() taken
        // afterwards instead.
        val before = codes()
        main.setup()
        val shown = listOf(0, 1).map { row(it).findViewById<TextView>(R.id.textKeyNr).text.toString() }
        assertTrue("$shown", shown == before || shown == codes())
        val totp = row(0)
        assertEquals("Example (alice@example.com)", totp.findViewById<TextView>(R.id.textName).text)
        // TOTP rows show the countdown bar and hide the refresh area; the HOTP row below is the
        // reverse.
        assertEquals(View.VISIBLE, totp.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.INVISIBLE, totp.findViewById<View>(R.id.layoutBased).visibility)
        val hotp = row(1)
        assertEquals("Counter (bob12345)", hotp.findViewById<TextView>(R.id.textName).text)
        assertEquals(View.VISIBLE, hotp.findViewById<View>(R.id.layoutBased).visibility)
        assertEquals(View.INVISIBLE, hotp.findViewById<View>(R.id.progressBar).visibility)
        // The empty-state animation is hidden once there is at least one account.
        assertEquals(View.INVISIBLE, main.get().findViewById<View>(R.id.imageTL).visibility)
    }

    @Test
    fun theTotpRowCountsDownAndTurnsRedAtTenSecondsAndUnder() {
        writeAccounts(TOTP)
        main.setup()
        // Lets the countdown timer run for one second, so the label has been refreshed at least
        // once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Seconds left in the current 30-second period: at 1000 s, 1000 % 30 = 10, so 20 are left,
        // and a shown 20 or 21 passes, as does 1 exactly when a new period has just begun.
        val left = 30 - (System.currentTimeMillis() / 1000) % 30
        val shown = row(0).findViewById<TextView>(R.id.remainTime).text.toString().toLong()
        assertTrue("$shown seconds shown, $left left", shown == left || shown == left + 1 || (shown == 1L && left == 30L))
        // Ten seconds or fewer are drawn in red; eleven or more in colorPrimaryDark.
        val colour = ContextCompat.getColor(main.get(), if (shown <= 10) R.color.red else R.color.colorPrimaryDark)
        assertEquals(colour, row(0).findViewById<TextView>(R.id.textKeyNr).currentTextColor)
    }

    @Test
    fun hotpCodesFollowRfc4226() {
        // RFC 4226's key "12345678901234567890" in base32; its code for counter 1 is 287082
        writeAccounts("otpauth://hotp/rfc?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&algorithm=SHA1&digits=6&period=30&counter=1")
        main.setup()
        // The six digits are shown as two groups of three.
        assertEquals("287 082", row(0).findViewById<TextView>(R.id.textKeyNr).text.toString())
        val dialog = options(0)
        dialog.findViewById<View>(R.id.layoutBased).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Refreshing in the dialog still shows the counter-1 code after two seconds, so the
        // refresh does not move to the next counter.
        assertEquals("287 082", dialog.findViewById<TextView>(R.id.textKeyNr).text.toString())
    }

    @Test
    fun timersStopOnceTheirRowOrDialogIsGone() {
        // Three accounts, so rows 0 and 2 both carry TOTP timers while row 1 is HOTP.
        writeAccounts(TOTP, HOTP, TOTP)
        main.setup()
        // Opening and closing a dialog checks that its countdown also stops.
        options(0).dismiss()
        // The TOTP row's holder is reused for the HOTP account, as scrolling does
        val holder = list().findViewHolderForAdapterPosition(0) as AccountAdapter.ViewHolder
        (list().adapter as AccountAdapter).bindViewHolder(holder, 1)
        // More than one full period; if the TOTP timer were still bound to this holder, the bar
        // would be visible and the text a TOTP code.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertEquals(View.INVISIBLE, holder.progressBar.visibility)
        assertEquals(spaced(HotpGenerator(HOTP).getCurrentOTP()), holder.textKeyNr.text.toString())
        // Leaving the tab destroys the list and its rows.
        main.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        // No task is left queued on the main looper, so no countdown reschedules itself after its
        // views are gone.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun withNoAccountsTheEmptyStateShows() {
        main.setup()
        assertEquals(View.VISIBLE, main.get().findViewById<View>(R.id.imageTL).visibility)
        assertEquals(View.VISIBLE, main.get().findViewById<View>(R.id.textViewTap).visibility)
        assertEquals(View.INVISIBLE, list().visibility)
        // Opening the app with no accounts leaves the stored list empty.
        assertEquals(emptyList<String>(), accounts())
    }

    @Test
    fun theSearchBoxFiltersTheList() {
        writeAccounts(TOTP, HOTP)
        main.setup()
        // The lower-case query still matches "Counter (bob12345)", so the filter ignores letter
        // case at least here.
        main.get().findViewById<EditText>(R.id.SearchText).setText("counter")
        ShadowLooper.idleMainLooper()
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("Counter (bob12345)", row(0).findViewById<TextView>(R.id.textName).text)
    }

    @Test
    fun theAddButtonOpensNewAccount() {
        main.setup().get().findViewById<View>(R.id.imageAdd).performClick()
        assertEquals(NewAccount::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun optionsCopyTheCode() {
        writeAccounts(TOTP)
        main.setup()
        val before = TotpGenerator(TOTP).generateCode().first
        options(0).findViewById<View>(R.id.linearCopy).performClick()
        val copied = clipboard()
        // The copied code may come from either side of a period boundary, so both codes are
        // accepted.
        assertTrue(copied == before || copied == TotpGenerator(TOTP).generateCode().first)
        assertEquals("Copied Successfully", ShadowToast.getTextOfLatestToast())
        // A later period's code, as the dialog's countdown writes it
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textKeyNr).text = "123 456"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linearCopy).performClick()
        // Copy takes the code from the dialog's text and drops the space: "123 456" becomes
        // "123456".
        assertEquals("123456", clipboard())
    }

    @Test
    fun optionsCopyTheHotpCodeTheDialogShows() {
        writeAccounts(HOTP)
        main.setup()
        val dialog = options(0)
        dialog.findViewById<View>(R.id.linearCopy).performClick()
        val shown = dialog.findViewById<TextView>(R.id.textKeyNr).text.toString().replace(" ", "")
        assertTrue(shown, shown.matches(Regex("[0-9]{6}")))
        assertEquals(shown, clipboard())
        assertEquals("Copied Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun optionsMoveAnAccountToTheTopAndDeleteIt() {
        writeAccounts(TOTP, HOTP)
        main.setup()
        options(1).findViewById<View>(R.id.linearMove).performClick()
        // 600 ms lets the delayed update after move or delete run before the file is read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // Moving index 1 to the top swaps the two entries in the file.
        assertEquals(listOf(HOTP, TOTP), accounts())
        options(0).findViewById<View>(R.id.linearDelete).performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf(TOTP), accounts())
        assertEquals(1, list().adapter!!.itemCount)
    }

    @Test
    fun theHotpRefreshShowsTheCodeAgain() {
        writeAccounts(HOTP)
        main.setup()
        val code = row(0).findViewById<TextView>(R.id.textKeyNr)
        // Cleared first, so the later assertion proves the refresh wrote the code again.
        code.text = ""
        row(0).findViewById<View>(R.id.layoutBased).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(spaced(HotpGenerator(HOTP).getCurrentOTP()), code.text.toString())
        val dialog = options(0)
        val dialogCode = dialog.findViewById<TextView>(R.id.textKeyNr)
        dialogCode.text = ""
        dialog.findViewById<View>(R.id.layoutBased).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The dialog's refresh is compared with generate(), while the row above is compared with
        // getCurrentOTP().
        assertEquals(spaced(HotpGenerator(HOTP).generate()), dialogCode.text.toString())
    }

    @Test
    fun tappingAnAccountOrRefreshingItsCodeLogsNoSecret() {
        writeAccounts(HOTP)
        main.setup()
        val console = System.out
        // Everything printed to standard output during the clicks goes into this buffer.
        val log = ByteArrayOutputStream().also { System.setOut(PrintStream(it)) }
        try {
            row(0).findViewById<View>(R.id.textName).performClick()
            options(0).findViewById<View>(R.id.layoutBased).performClick()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        } finally {
            // Restored in finally, so a click that throws does not leave output redirected for
            // later tests.
            System.setOut(console)
        }
        // The HOTP account's secret must not appear in anything printed.
        assertTrue(log.toString(), !log.toString().contains("JBSWY3DPEHPK3PXP"))
    }

    @Test
    fun optionsEditOpensTheEditorWithTheUri() {
        writeAccounts(TOTP)
        main.setup()
        options(0).findViewById<View>(R.id.linearEdit).performClick()
        val started = shadowOf(main.get()).nextStartedActivity
        assertEquals(EditeActivity::class.java.name, started.component!!.className)
        // The editor gets the whole otpauth URI of the tapped account under the key "StringTOTP".
        assertEquals(TOTP, started.getStringExtra("StringTOTP"))
    }

    /**
     * Stores TOTP then HOTP and opens the editor for the TOTP entry, so each editor test starts
     * from two accounts.
     */
    private fun editor(): EditeActivity {
        writeAccounts(TOTP, HOTP)
        val intent = Intent(RuntimeEnvironment.getApplication(), EditeActivity::class.java).putExtra("StringTOTP", TOTP)
        return Robolectric.buildActivity(EditeActivity::class.java, intent).setup().get()
    }

    @Test
    fun theEditorReplacesTheEntry() {
        val activity = editor()
        assertEquals("Example", activity.findViewById<EditText>(R.id.TextEditIssuer).text.toString())
        assertEquals("alice@example.com", activity.findViewById<EditText>(R.id.TextEditAccountName).text.toString())
        activity.saveAccount("Changed", "alice@example.com", "JBJSF1KNJFDB6CCI")
        // The edited entry is written at the end of the list, with "@" percent-encoded in the
        // label and the issuer as a query parameter.
        assertEquals(listOf(HOTP, "otpauth://totp/alice%40example.com?secret=JBJSF1KNJFDB6CCI&issuer=Changed"), accounts())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theEditorRefusesEachBadFieldAndChangesNothing() {
        val activity = editor()
        // Each case breaks one rule: a three-letter name and a four-character key are too short,
        // and "JBSWY3D1" is refused as an incorrect key.
        for ((fields, message) in listOf(
            listOf("", "alice", "JBSWY3DP") to "The issuer is not specified!",
            listOf("Example", "", "JBSWY3DP") to "Account Name not specified!",
            listOf("Example", "ali", "JBSWY3DP") to "Account Name is too short!",
            listOf("Example", "alice", "") to "The secret key is not specified!",
            listOf("Example", "alice", "JBSWY3D1") to "The secret key is not correct!",
            listOf("Example", "alice", "JBSW") to "The secret key is too short!",
        )) {
            activity.saveAccount(fields[0], fields[1], fields[2])
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // After six refusals the file is unchanged, and no activity was started.
        assertEquals(listOf(TOTP, HOTP), accounts())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theEditorDeletesTheEntry() {
        val activity = editor()
        activity.findViewById<View>(R.id.DeleteText).performClick()
        assertEquals(listOf(HOTP), accounts())
        // Deleting also closes the editor.
        assertTrue(activity.isFinishing)
    }
}
