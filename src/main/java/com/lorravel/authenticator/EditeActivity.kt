/*
 * Lets the user edit or delete one saved TOTP account whose full otpauth URL arrives as the
 * "StringTOTP" intent extra. onCreate splits that URL to prefill the fields. Save runs
 * checkAccount, rebuilds a URL with generateTOTPURL and passes it to saveAccount; Delete calls
 * removeValueFromFile directly. The companion helpers read and rewrite the whole keiJson.json
 * file, which holds an object with a "key" array of URL strings, and both Save and Delete end by
 * opening MainActivity and finishing this screen.
 */
package com.lorravel.authenticator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class EditeActivity : AppCompatActivity() {
    private lateinit var TextEditIssuer: EditText
    private lateinit var TextEditAccountName: EditText
    private lateinit var TextEditSecretKey: EditText
    private lateinit var textCancel: TextView
    private lateinit var textSave: TextView
    private lateinit var LayoutDelete: LinearLayout
    private lateinit var DeleteText: TextView
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edite)
        TextEditIssuer = findViewById(R.id.TextEditIssuer)
        TextEditAccountName = findViewById(R.id.TextEditAccountName)
        TextEditSecretKey = findViewById(R.id.TextEditSecretKey)
        textCancel = findViewById(R.id.textCancel)
        DeleteText = findViewById(R.id.DeleteText)
        textSave = findViewById(R.id.textSave)
        LayoutDelete = findViewById(R.id.LayoutDelete)
        // Cancel only closes the screen: finish() runs right after the fade-back starts, and
        // nothing is written to the JSON file.
        textCancel.setOnClickListener {
            textCancel.alpha = 0.2f

            val animator = textCancel.animate()
            animator.interpolator = LinearInterpolator()
            animator.duration = 100 // Duración de la animación en milisegundos
            animator.alpha(1f)
            animator.startDelay = 100 // Retraso antes de que la animación comience en milisegundos
            animator.start()
            finish()


        }
        // The extra is the exact string stored in the key array, so it both prefills the fields
        // and is the value matched when the entry is removed; it is null when the caller sends no
        // extra.
        var StringTOTP =  getIntent().getStringExtra ("StringTOTP");
        DeleteText.setOnClickListener {
            DeleteText.alpha = 0.2f

            val animator = DeleteText.animate()
            animator.interpolator = LinearInterpolator()
            animator.duration = 100 // Duración de la animación en milisegundos
            animator.alpha(1f)
            animator.startDelay = 100 // Retraso antes de que la animación comience en milisegundos
            animator.start()
            // Nothing is removed and the screen stays open unless the extra is present; removal
            // drops the first array element equal to this string.
            StringTOTP?.let {
                removeValueFromFile(this, it)
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        val uri = Uri.parse(StringTOTP)

        // Obtener el nombre de la cuenta, el emisor y la clave secreta
        val accountName = uri.pathSegments[0]
        val issuer = uri.getQueryParameter("issuer")
        val secret = uri.getQueryParameter("secret")
        TextEditIssuer.setText(issuer)
        TextEditAccountName.setText(accountName)
        TextEditSecretKey.setText(secret)
        textSave.setOnClickListener {
            val issuerText= TextEditIssuer.getText().toString()
            val accountNameText = TextEditAccountName.getText().toString()
            val secretKeyText = TextEditSecretKey.getText().toString()
            val refusal = checkAccount(issuerText, accountNameText, secretKeyText)
            if (refusal != null) {
                showToast(refusal)
            } else {
                textSave.animate()
                    .alpha(0.2f)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(100)
                    .setStartDelay(100)
                    .withEndAction { textSave.alpha = 1.0f }
                    .start()

                // This call ends in saveAccount, which opens MainActivity and finishes this
                // activity.
                generateTOTPURL(issuerText, accountNameText, secretKeyText , this)
            }
        }
        TextEditIssuer.setHint("Some website")
        TextEditAccountName.setHint("User@example.com")
        TextEditSecretKey.setHint("***************")
        TextEditSecretKey.setTransformationMethod(null)
    }
    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    /**
     * Regex.matches needs the whole string to fit, so "My Site 2" passes, while "My-Site" and an
     * empty string fail.
     */
    fun isValidIssuer(issuer: String): Boolean {
        // Verificar que el emisor tiene entre 1 y 64 caracteres
        // y utiliza sólo números, letras y espacios
        val regex = Regex("[A-Za-z0-9 ]{1,64}")
        return regex.matches(issuer)
    }

    /**
     * The whole string must be one or more letters, digits or . - : + _ characters; "alice_01"
     * matches, and "alice smith" fails because of the space.
     */
    fun isValidAccountName(accountName: String): Boolean {
        val regex = "^[a-zA-Z0-9.\\-:+_]+\$".toRegex()
        return regex.matches(accountName)
    }
    /**
     * A touch-down anywhere clears focus from a focused EditText and hides the keyboard, and the
     * event is still passed on, so tapping another field focuses it normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                currentFocus.clearFocus()
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Each file helper builds the same path from getExternalFilesDir(DIRECTORY_DOWNLOADS);
     * readText throws if the file is missing, and getJSONArray throws if the object has no "key"
     * array.
     */
    companion object {
        /**
         * The refusal for the first field that can't be saved, or null when all three can.
         */
        fun checkAccount(issuerText: String, accountNameText: String, secretKeyText: String): String? =
            if (issuerText.isEmpty()) {
                "The issuer is not specified!"
            } else if (accountNameText.isEmpty()) {
                "Account Name not specified!"
            }else if (accountNameText.length < 5) {
                "Account Name is too short!"
            }
            else if (secretKeyText.isEmpty()) {
                "The secret key is not specified!"
            }
            else if (!isValidOTP(secretKeyText)) {
                "The secret key is not correct!"
            }
            else if (secretKeyText.length < 5) {
                "The secret key is too short!"
            } else {
                // Reached only after all six checks pass in order; the character check on the
                // secret runs before its length check, so "ab1" is refused as not correct, while
                // "abcd" is refused as too short.
                null
            }
        /**
         * Lower-case letters and spaces also pass, while '=', '0', '1', '8' and '9' fail; an empty
         * string fails because the pattern needs at least one character.
         */
        fun isValidOTP(secret: String): Boolean {
            val regex = Regex("[A-Za-z2-7 ]+") // Validar si el texto contiene letras del abecedario y números 2 al 7
            return regex.matches(secret)
        }
        /**
         * Only the first equal element is dropped, so a duplicate stays; when nothing matches, the
         * file is rewritten with the same entries.
         */
        fun removeValueFromFile(context: Context, valueToRemove: String) {
            val externalDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val fileJsonPath = "$externalDirectory/FileJson/keiJson.json"
            val jsonString = File(fileJsonPath).readText()
            val jsonObject = JSONObject(jsonString)
            val keyArray = jsonObject.getJSONArray("key")

            // Buscar el valor a eliminar en el array
            for (i in 0 until keyArray.length()) {
                if (keyArray.getString(i) == valueToRemove) {
                    // remove shifts the later elements down, and the break stops the loop before
                    // it reads the shifted indices.
                    keyArray.remove(i)
                    break
                }
            }

            // Actualizar el archivo JSON con el array modificado
            jsonObject.put("key", keyArray)
            // keyArray is the instance held inside jsonObject, so the removal already shows up in
            // this string.
            val newJsonString = jsonObject.toString()
            File(fileJsonPath).writeText(newJsonString)
        }
        fun generateTOTPURL(issuer: String, accountName: String, secretKey: String , context: AppCompatActivity) {
            val issuerEncoded = Uri.encode(issuer)
            val accountNameEncoded = Uri.encode(accountName)
            val totpUrl = "otpauth://totp/$accountNameEncoded?secret=$secretKey&issuer=$issuerEncoded"
            saveAccount(totpUrl, context)
        }
        /**
         * Adds the URL to keiJson.json, in place of the entry being edited if there is one, then
         * opens MainActivity and closes the screen.
         */
        fun saveAccount(totpUrl: String, context: AppCompatActivity) = with(context) {
            // If the URL already exists, as when saving with no changes, nothing is written and the
            // old entry is kept.
            if (checkValueInJsonFile(context, totpUrl)) {
                Toast.makeText(this, "Account exist!", Toast.LENGTH_SHORT).show()
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }else{
                // The context is the edit activity itself, so this reads its own extra; the old
                // entry is removed before the new one is appended, which moves an edited account
                // to the end of the array.
                val StringTOTP =  getIntent().getStringExtra ("StringTOTP");
                StringTOTP?.let { removeValueFromFile(this, it) }
                addStringToJSONKeyField(this, totpUrl)
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        /**
         * Appends without a duplicate check; saveAccount makes that check first.
         */
        fun addStringToJSONKeyField(context: Context, newValue: String) {
            // Buscar el archivo JSON en el dispositivo
            val dir = File("${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/FileJson")
            val file = File(dir, "keiJson.json")
            val json = file.readText()
            // Convertir el archivo JSON en un objeto JSON
            val jsonObject = JSONObject(json)
            val jsonArray = jsonObject.getJSONArray("key")
            jsonArray.put(newValue)
            // Escribir el objeto JSON actualizado en el archivo JSON
            val updatedJson = jsonObject.toString()
            file.writeText(updatedJson)
        }
        /**
         * Strings are compared exactly, so the same account with different encoding or parameter
         * order counts as absent; an empty array gives false.
         */
        fun checkValueInJsonFile(context: Context, valExist: String): Boolean {
            val externalDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val filePath = "$externalDir/FileJson/keiJson.json"
            val content = File(filePath).readText()
            val jsonObject = JSONObject(content)
            val keyArray = jsonObject.getJSONArray("key")

            for (i in 0 until keyArray.length()) {
                if (keyArray.getString(i) == valExist) {
                    return true
                }
            }
            return false
        }
    }
}
