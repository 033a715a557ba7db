/*
 * Shows one saved credential passed in through the launching intent's extras, with the password
 * masked as asterisks until the eye icon toggles it. onCreate reads the five extras once, fills
 * the text fields, and picks either a drawable logo or the name's first letter as the icon; the
 * click listeners then reuse those captured values. The copy button puts the plain password on the
 * clipboard, and the edit button forwards the same extras to NewPasswordActivity and closes this
 * screen.
 */
package com.lorravel.authenticator.ui.password

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lorravel.authenticator.NewPasswordActivity
import com.lorravel.authenticator.R

class ViewDetailActivity : AppCompatActivity() {
    private lateinit var TextEditPassword: TextView
    private lateinit var TextEditUsername: TextView
    private lateinit var TextEditWebsite: TextView
    private lateinit var TextEditName: TextView
    private lateinit var Back: ImageView
    private lateinit var textEdit: TextView
    private lateinit var textPrimSimpbol: TextView
    private lateinit var imageViewGoogle: ImageView
    private lateinit var CopyPassword: ImageView
    private lateinit var EyeClosed: ImageView
    /**
     * Tracks whether TextEditPassword shows the plain or the masked text; it starts false to match
     * the masked text set in onCreate, and it is not saved, so a recreated activity starts masked
     * again.
     */
    var passwordShown=false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_detail)
        textEdit=findViewById(R.id.textEdit)

        Back=findViewById(R.id.Back)


        TextEditName=findViewById(R.id.TextEditName)
        TextEditWebsite=findViewById(R.id.TextEditWebsite)
        TextEditUsername=findViewById(R.id.TextEditUsername)
        TextEditPassword=findViewById(R.id.TextEditPassword)

        textPrimSimpbol=findViewById(R.id.textPrimSimpbol)
        imageViewGoogle=findViewById(R.id.imageViewGoogle)

        CopyPassword=findViewById(R.id.CopyPassword)
        EyeClosed=findViewById(R.id.EyeClosed)


        val receivedName = intent.getStringExtra("Name")
        val receivedWebsite = intent.getStringExtra("Website")
        val receivedUsername = intent.getStringExtra("Username")
        val receivedPassword = intent.getStringExtra("Password")
        val receivedImageEdit = intent.getStringExtra("ImageEdit")

        // A null password extra leaves maskedPassword null, so the password field shows nothing.
        val maskedPassword = receivedPassword?.let {
            transformToAsterisks(it)
        }


        TextEditName.text = receivedName
        TextEditWebsite.text = receivedWebsite
        TextEditUsername.text = receivedUsername
        TextEditPassword.text = maskedPassword


        // Only the exact text "null" selects the initial-letter branch; any other value, including
        // a missing extra, is looked up as a drawable resource name in this app's package.
        if (receivedImageEdit!="null"){
            imageViewGoogle.visibility=View.VISIBLE
            textPrimSimpbol.visibility=View.INVISIBLE
            val drawableId = resources.getIdentifier(receivedImageEdit, "drawable", packageName)
            imageViewGoogle.setImageResource(drawableId)

        }else{
            System.out.println("MARKUSSSS"+intent.getStringExtra("ImageEdit"))
            // For a name like "Mail" the fallback shows "M"; a null name leaves the letter view's
            // existing text in place.
            receivedName?.let { textPrimSimpbol.text=it.first().toString() }
            textPrimSimpbol.visibility=View.VISIBLE
            imageViewGoogle.visibility=View.INVISIBLE
        }
        EyeClosed.setOnClickListener {
            // Dims the icon to 0.2 alpha, then after a 100 ms delay fades it back to full over 100
            // ms as press feedback; the other three buttons repeat this same sequence.
            EyeClosed.alpha = 0.2f
            val alphaAnimator = EyeClosed.animate()


            alphaAnimator.interpolator = LinearInterpolator()
            alphaAnimator.duration = 100L
            alphaAnimator.alpha(1f)
            alphaAnimator.startDelay = 100L

            alphaAnimator.start()
            // Each tap flips between the plain password and the masked copy computed once above,
            // swapping the eye icon to match.
            if (!passwordShown){
                TextEditPassword.text=receivedPassword
                EyeClosed.setImageResource(R.drawable.ic_eye)
                passwordShown=true

            }else{
                TextEditPassword.text=maskedPassword
                EyeClosed.setImageResource(R.drawable.ic_eye_closed)
                passwordShown=false

            }



        }
        CopyPassword.setOnClickListener {
            CopyPassword.alpha = 0.2f
            val alphaAnimator = CopyPassword.animate()


            alphaAnimator.interpolator = LinearInterpolator()
            alphaAnimator.duration = 100L
            alphaAnimator.alpha(1f)
            alphaAnimator.startDelay = 100L

            alphaAnimator.start()
            // Copies the unmasked value whatever the toggle state is; a null password copies
            // nothing and shows no toast.
            receivedPassword?.let { copyContent(it,this@ViewDetailActivity) }

        }
        Back.setOnClickListener {
            Back.alpha = 0.2f
            val alphaAnimator = Back.animate()


            alphaAnimator.interpolator = LinearInterpolator()
            alphaAnimator.duration = 100L
            alphaAnimator.alpha(1f)
            alphaAnimator.startDelay = 100L

            alphaAnimator.start()

            finish()
        }
        textEdit.setOnClickListener {


            textEdit.alpha = 0.2f
            val alphaAnimator = textEdit.animate()


            alphaAnimator.interpolator = LinearInterpolator()
            alphaAnimator.duration = 100L
            alphaAnimator.alpha(1f)
            alphaAnimator.startDelay = 100L

            alphaAnimator.start()


            // Passes all five extras on unchanged, including ImageEdit, so the edit screen gets
            // the same data this screen received; finish() then removes this screen from the back
            // stack.
            val intent = Intent(this, NewPasswordActivity::class.java)
            intent.putExtra("Name", receivedName)
            intent.putExtra("Website", receivedWebsite)
            intent.putExtra("Username", receivedUsername)
            intent.putExtra("Password", receivedPassword)
            intent.putExtra("ImageEdit", receivedImageEdit)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Keeps only the length: "abc1" becomes "****", and an empty string stays empty.
     */
    fun transformToAsterisks(input: String): String {
        return "*".repeat(input.length)
    }
    /**
     * Replaces the system clipboard's primary clip with a plain-text clip labelled "Content", then
     * confirms with a short toast.
     */
    fun copyContent(content: String, context: Context) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Content", content)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, "Copied Successfully", Toast.LENGTH_SHORT).show()
    }


}
