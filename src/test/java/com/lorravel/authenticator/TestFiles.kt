package com.lorravel.authenticator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.EditText
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The app's two JSON files, as the tests set them up and read them back. */
object TestFiles {
    const val TOTP = "otpauth://totp/alice%40example.com?secret=JBFHX9CSUMMI2IFV&issuer=Example"
    /**
     * TOTP gives no algorithm, digits or period; this one gives them all, plus counter 0.
     */
    const val HOTP = "otpauth://hotp/bob12345?secret=JBFHX9CSUMMI2IFV&issuer=Counter&algorithm=SHA1&digits=6&period=30&counter=0"

    /**
     * Both files live in FileJson under the app's external Downloads folder. mkdirs lets a fresh
     * test write there.
     */
    private fun file(name: String) =
        File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FileJson/$name")
            .also { it.parentFile!!.mkdirs() }

    /**
     * Stored as {"key": [uris]}; calling with no arguments writes an empty list.
     */
    fun writeAccounts(vararg uris: String) = file("keiJson.json").writeText(JSONObject().put("key", JSONArray(uris)).toString())

    fun accounts(): List<String> = JSONObject(file("keiJson.json").readText()).getJSONArray("key").let { keys ->
        (0 until keys.length()).map { keys.getString(it) }
    }

    /**
     * Each entry needs at least five items, in the order passwords() returns them.
     */
    fun writePasswords(vararg entries: List<String>) = file("passwordkey.json").writeText(JSONArray(entries.map {
        JSONObject().put("Name", it[0]).put("Website", it[1]).put("Username", it[2]).put("Password", it[3]).put("ImageEdit", it[4])
    }).toString())

    /** Each entry as [Name, Website, Username, Password, ImageEdit]. */
    fun passwords(): List<List<String>> = JSONArray(file("passwordkey.json").readText()).let { all ->
        (0 until all.length()).map { i ->
            all.getJSONObject(i).let { o -> listOf("Name", "Website", "Username", "Password", "ImageEdit").map(o::getString) }
        }
    }

    /** Types issuer, account name and secret into an account screen (editor or new account) and saves. */
    fun Activity.saveAccount(issuer: String, account: String, secret: String) {
        findViewById<EditText>(R.id.TextEditIssuer).setText(issuer)
        findViewById<EditText>(R.id.TextEditAccountName).setText(account)
        findViewById<EditText>(R.id.TextEditSecretKey).setText(secret)
        findViewById<View>(R.id.textSave).performClick()
    }

    /** The text on the clipboard; it throws when nothing was copied. */
    fun clipboard(): String = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** A code as the list shows it: "123 456". */
    fun spaced(code: String) = code.substring(0, 3) + " " + code.substring(3)
}
