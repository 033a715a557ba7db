/*
 * Shows a list of otpauth account URIs as rows with a TOTP or HOTP code, and opens an options
 * dialog for each row. Each bind reads the label and issuer from the URI and shows the code as two
 * groups. A TOTP row starts a chain of CountDownTimers kept in the ViewHolder, so a rebind or
 * recycle can cancel the newest one. The dialog shows the same data with its own timer chain,
 * which stops once the dialog is closed, and offers copy, edit, move-to-top and delete. Move and
 * delete rewrite the JSON file whose "key" array holds the URIs, and delete then rebuilds the
 * adapter from that file.
 */
package com.lorravel.authenticator.ui.authenticator

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lorravel.authenticator.EditeActivity
import com.lorravel.authenticator.HotpGenerator
import com.lorravel.authenticator.R
import com.lorravel.authenticator.TotpGenerator

import java.io.File

import org.json.JSONObject

/**
 * Adapter over otpauth URI strings, one row per entry; the RecyclerView and search field are kept
 * so dialog actions can swap in a rebuilt adapter or clear the filter after changing the file.
 */
class AccountAdapter(var JsonAccountsList: List<String>, val recyclerView: RecyclerView, val SearchText: EditText) :
    RecyclerView.Adapter<AccountAdapter.ViewHolder>() {
    /**
     * Main-looper handler that runs the delayed dismissals and file updates posted from the dialog
     * buttons, so they run on the UI thread after the fade-out has played.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    /**
     * Inner class so the name click listener can read the adapter's current list; holds the row
     * views plus the timer that refreshes a TOTP row.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textKeyNr: TextView = itemView.findViewById(R.id.textKeyNr)
        val remainTime: TextView = itemView.findViewById(R.id.remainTime)
        val textName: TextView = itemView.findViewById(R.id.textName)
        val progressBar: CircularProgressIndicator = itemView.findViewById(R.id.progressBar)
        val imageListElement: ImageView = itemView.findViewById(R.id.imageListElement)
        val layoutBased: LinearLayout = itemView.findViewById(R.id.layoutBased)
        /**
         * Timer currently driving this row, kept so the next bind or a recycle can cancel it
         * before another starts; otherwise two timers would write into the same views.
         */
        var countDownTimer: CountDownTimer? = null

        init {
            textName.setOnClickListener {
                // position is read at click time, so the URI matches the row as currently bound;
                // only the part before the query is printed to standard output.
                val accountUri = JsonAccountsList[position]
                println(accountUri.substringBefore('?'))
            }
        }

        /**
         * Called by MyCountDownTimer to switch the ring between its normal and warning colours.
         */
        fun updateProgressColors(trackColor: Int, indicatorColor: Int) {
            progressBar.trackColor = trackColor
            progressBar.setIndicatorColor(indicatorColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_authenticator, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val accountUri = JsonAccountsList[position]
        val uri: Uri = accountUri.toUri()
        // Holders are reused across positions, so a timer left from an earlier bind would keep
        // overwriting this row with another account's code.
        holder.countDownTimer?.cancel()

            // Обработка данных
        val accountName: String? = uri.pathSegments[0]
        val issuer: String? = uri.getQueryParameter("issuer")
        if (issuer != null && accountName != null){
            holder.textName.text = "$issuer ($accountName)"
        }
        else if(issuer != null && accountName == null ){
            holder.textName.text = issuer
        }
        else if(issuer == null && accountName != null ){
            holder.textName.text = accountName
        }
        else{
            holder.textName.text = ""
        }
        // TOTP row: the ring and seconds text are shown and the HOTP refresh control is hidden,
        // undoing whatever an earlier bind of this holder set.
        if (accountUri.startsWith("otpauth://totp/")) {
            holder.layoutBased.visibility = View.INVISIBLE
            holder.progressBar.visibility = View.VISIBLE
            holder.remainTime.visibility = View.VISIBLE
            val totpGenerator = TotpGenerator(accountUri)
            val currentTime = System.currentTimeMillis()

            // Время для получения кода
            val timeStep = 30L
            // Seconds until the next 30 s boundary, always 1..30. At epoch second 1,000,007 the
            // remainder is 17, so 13 are left; exactly on a boundary the remainder is 0 and 30 are
            // left.
            val secondsLeft = timeStep - (currentTime / 1000) % timeStep

            // Установка времени обновления прогресса
            holder.progressBar.max = timeStep.toInt()

            // Only the first element of the returned pair, the code string, is used here.
            val totpCode = totpGenerator.generateCode()
            val code = totpCode.first
            // Splits the code after its third character for display, so 123456 becomes "123 456";
            // the code needs at least three characters or substring throws.
            val formattedCodeFirst = code.substring(0, 3)
            val formattedCodeSecond = code.substring(3)
            val singleTime = "$formattedCodeFirst $formattedCodeSecond"
            holder.textKeyNr.text = singleTime

            // The seconds count is floored, so the real time to the boundary is up to one second
            // shorter. Adding 200 ms makes the timer finish just after the period rolls over, so
            // onFinish computes the next period's code. With 13 s left this gives 13200 ms.
            val extendedMillis = (secondsLeft * 1000) + 200

            // Start the countdown timer
            val countDownTimer = MyCountDownTimer(extendedMillis, 1000, holder , recyclerView , accountUri)
            // Ticks every second. The ticks set progress, seconds text and colours, and onFinish
            // chains a fresh timer for the next period.
            countDownTimer.start()
            // Stored so that onViewRecycled and the next bind can cancel it.
            holder.countDownTimer = countDownTimer

            // Обработчик нажатия на изображение
            holder.imageListElement.setOnClickListener {
                val context = holder.imageListElement.context
                // "cod" is passed as the shown code, but for TOTP the dialog computes its own code
                // and ignores this argument.
                showDialog(context, accountUri, recyclerView ,"cod" , position)
            }
        }
        // HOTP row: no countdown, the refresh control is shown instead. The text colour is set
        // explicitly because a reused holder may still carry the red that a TOTP timer applied.
        if (accountUri.startsWith("otpauth://hotp/")) {
            holder.progressBar.visibility = View.INVISIBLE
            holder.remainTime.visibility = View.INVISIBLE
            holder.layoutBased.visibility = View.VISIBLE

            // Установка цвета кода
            holder.textKeyNr.setTextColor(ContextCompat.getColor(holder.textKeyNr.context, R.color.colorPrimaryDark))

            // Получение HOTP кода
            val hotpGenerator = HotpGenerator(accountUri)
            val hotpCode = hotpGenerator.getCurrentOTP()

            // Форматирование кода
            val formattedCodeFirst = hotpCode.substring(0, 3)
            val formattedCodeSecond = hotpCode.substring(3)
            val formattedCode = "$formattedCodeFirst $formattedCodeSecond"

            // Установка текста кода
            holder.textKeyNr.text = formattedCode


            // Обработка нажатия на элемент для обновления кода
            var isAnimating = false // Переменная для отслеживания состояния анимации

            // Spins the refresh control for one second and only then recomputes the code. The flag
            // and the disabled state together ignore taps while a spin runs. The flag is local to
            // this bind, so every bind starts unlocked.
            holder.layoutBased.setOnClickListener {
                if (!isAnimating) { // Если анимация не выполняется
                    isAnimating = true // Устанавливаем флаг, что анимация началась

                    // Отключаем кликабельность
                    holder.layoutBased.isEnabled = false

                    // Анимация вращения
                    val animation = RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    animation.duration = 1000
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        // At the end of the spin a new generator is built from the same URI
                        // string, and its getCurrentOTP result, split after three characters,
                        // replaces the row text.
                        override fun onAnimationEnd(animation: Animation) {
                            isAnimating = false // Устанавливаем флаг, что анимация завершена

                            // Включаем кликабельность обратно
                            holder.layoutBased.isEnabled = true

                            // Генерация нового кода
                            val hotpCode = HotpGenerator(accountUri).getCurrentOTP()
                            val formattedCodeFirst = hotpCode.substring(0, 3)
                            val formattedCodeSecond = hotpCode.substring(3)
                            val formattedCode = "$formattedCodeFirst $formattedCodeSecond"

                            holder.textKeyNr.setText(formattedCode)
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationStart(animation: Animation) {}
                    })

                    holder.layoutBased.startAnimation(animation)
                }
            }


            // Обработчик нажатия на изображение
            holder.imageListElement.setOnClickListener {
                val context = holder.imageListElement.context
                // Passes the code formatted at bind time, which the dialog shows as-is for HOTP
                // accounts.
                showDialog(context, accountUri, this.recyclerView,formattedCode , position)
            }
        }
    }

    override fun getItemCount(): Int = JsonAccountsList.size

    /**
     * Stops the row's timer when the holder is recycled, so it no longer writes into views that
     * may be rebound elsewhere.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.countDownTimer?.cancel()
    }

    /**
     * Removes only the Runnable held in the runnable field from the handler queue before
     * detaching.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Remove any pending callbacks
        runnable?.let { handler.removeCallbacks(it) }
        super.onDetachedFromRecyclerView(recyclerView)
    }


    /**
     * Per-row TOTP timer. Each tick recomputes the remaining seconds from the wall clock, not from
     * millisUntilFinished, so the ring stays aligned to the 30 s boundaries even if ticks drift.
     * When it finishes it builds the next period's code and starts its successor.
     */
    class MyCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val holder: ViewHolder,
        private val recyclerView: RecyclerView,
        private val accountUri: String
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            val currentTime = System.currentTimeMillis() / 1000  // Current time in seconds
            val timeStep = 30L  // TOTP step period
            // Same formula as in onBindViewHolder, giving a value in 1..30.
            val secondsLeft = timeStep - (currentTime % timeStep)  // Remaining seconds

            // Update the progress indicator and text first
            holder.progressBar.progress = secondsLeft.toInt()
            // The ring's max of 30 is set by whoever started the timer; the progress here counts
            // down from it.
            holder.remainTime.text = secondsLeft.toString()

            // Now handle color update logic based on seconds left
            if (secondsLeft.toInt() <= 10) {
                // Warning state for the last ten seconds: with 10 s left the text and ring turn
                // red, and with 11 they use the normal colours again.
                holder.textKeyNr.setTextColor(ContextCompat.getColor(holder.textKeyNr.context, R.color.red))
                holder.updateProgressColors(
                    ContextCompat.getColor(holder.progressBar.context, R.color.red2),
                    ContextCompat.getColor(holder.progressBar.context, R.color.red)
                )
            } else {
                holder.textKeyNr.setTextColor(ContextCompat.getColor(holder.textKeyNr.context, R.color.colorPrimaryDark))
                holder.updateProgressColors(
                    ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryBue),
                    ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryDark)
                )
            }
        }

        /**
         * Repeats the TOTP setup from onBindViewHolder for the new period and stores the successor
         * in the holder. Cancellation in onViewRecycled or the next bind therefore reaches the
         * newest timer in the chain.
         */
        override fun onFinish() {
            if (accountUri.startsWith("otpauth://totp/")) {
                holder.layoutBased.visibility = View.INVISIBLE
                holder.progressBar.visibility = View.VISIBLE
                holder.remainTime.visibility = View.VISIBLE
                val totpGenerator = TotpGenerator(accountUri)
                val currentTime = System.currentTimeMillis()

                // Время для получения кода
                val timeStep = 30L
                val secondsLeft = timeStep - (currentTime / 1000) % timeStep

                // Установка времени обновления прогресса
                holder.progressBar.max = timeStep.toInt()

                val totpCode = totpGenerator.generateCode()
                val code = totpCode.first
                val formattedCodeFirst = code.substring(0, 3)
                val formattedCodeSecond = code.substring(3)
                val singleTime = "$formattedCodeFirst $formattedCodeSecond"
                holder.textKeyNr.text = singleTime

                // Same 200 ms padding as the first timer. Finishing just past a boundary leaves a
                // remainder of 0, so secondsLeft is normally 30 and the next timer runs 30200 ms.
                val extendedMillis = (secondsLeft * 1000) + 200

                // Start the countdown timer
                val countDownTimer = MyCountDownTimer(extendedMillis, 1000, holder , recyclerView , accountUri)
                countDownTimer.start()
                holder.countDownTimer = countDownTimer
            }
            // For an HOTP URI only visibility and text colour are reset; no code is generated and
            // no timer is started.
            if (accountUri.startsWith("otpauth://hotp/")) {
                holder.progressBar.visibility = View.INVISIBLE
                holder.remainTime.visibility = View.INVISIBLE
                holder.layoutBased.visibility = View.VISIBLE

                holder.textKeyNr.setTextColor(ContextCompat.getColor(holder.textKeyNr.context, R.color.colorPrimaryDark))
            }

        }
    }
    /**
     * Opens a full-screen dialog for one account that repeats the row's name and code and carries
     * the action buttons. TOTP accounts get a MyCountDownTimerDialog; HOTP accounts show shownCode
     * plus a refresh control. Delete, move and close actions fade the window out over 500 ms and
     * post the dismissal to handler slightly later.
     */
    private fun showDialog(
        context: Context,
        accountUri: String,
        recyclerView: RecyclerView,
        shownCode: String,
        position: Int
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.list_item_options_layout)

        // Инициализация элементов
        val textName: TextView = dialog.findViewById(R.id.textName)
        val textKeyNr: TextView = dialog.findViewById(R.id.textKeyNr)
        val remainTime: TextView = dialog.findViewById(R.id.remainTime)
        val imageListElement: ImageView = dialog.findViewById(R.id.imageListElement)
        val progressBar: CircularProgressIndicator = dialog.findViewById(R.id.progressBar)
        val linearCopy: LinearLayout = dialog.findViewById(R.id.linearCopy)
        val linearDelete: LinearLayout = dialog.findViewById(R.id.linearDelete)
        val layoutInvisible: LinearLayout = dialog.findViewById(R.id.layoutInvisible)
        val linearEdit: LinearLayout = dialog.findViewById(R.id.linearEdit)
        val linearMove: LinearLayout = dialog.findViewById(R.id.linearMove)
        val layoutBased: LinearLayout = dialog.findViewById(R.id.layoutBased)

        // Настройка диалога
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // The transparent background plus a MATCH_PARENT window leaves only the layout's own views
        // visible. The dialog can be cancelled with back or an outside tap.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val uri: Uri = accountUri.toUri()

        // Обработка данных
        val accountName: String? = uri.pathSegments[0]
        // Name rules are the same as in onBindViewHolder.
        val issuer: String? = uri.getQueryParameter("issuer")

        if (issuer != null && accountName != null) {
            textName.text = "$issuer ($accountName)"
        } else if (issuer != null && accountName == null) {
            textName.text = issuer
        } else if (issuer == null && accountName != null) {
            textName.text = accountName
        } else {
            textName.text = ""
        }

        // Логика для TOTP
        if (accountUri.startsWith("otpauth://totp/")) {
            layoutBased.visibility = View.INVISIBLE
            val totpGenerator = TotpGenerator(accountUri)
            val currentTime = System.currentTimeMillis()
            val timeStep = 30L
            // Same 1..30 formula. Progress, seconds text and colours are set right away, so the
            // dialog is correct before its timer's first tick.
            val secondsLeft = (timeStep - (currentTime / 1000) % timeStep)

            // Настройка ProgressBar
            progressBar.max = timeStep.toInt()
            progressBar.progress = secondsLeft.toInt()
            remainTime.text = secondsLeft.toString()

            val totpCode = totpGenerator.generateCode()
            val totpValue = totpCode.first
            val formattedCodeFirst = totpValue.substring(0, 3)
            val formattedCodeSecond = totpValue.substring(3)
            val formattedCode = "$formattedCodeFirst $formattedCodeSecond"

            // Изменение цветов при 10 секундах или меньше
            if (secondsLeft <= 10) {
                textKeyNr.setTextColor(ContextCompat.getColor(textKeyNr.context, R.color.red))
                progressBar.setTrackColor(ContextCompat.getColor(context, R.color.red2))
                progressBar.setIndicatorColor(ContextCompat.getColor(context, R.color.red))
            } else {
                textKeyNr.setTextColor(ContextCompat.getColor(textKeyNr.context, R.color.colorPrimaryDark))
                progressBar.setTrackColor(ContextCompat.getColor(context, R.color.colorPrimaryBue))
                progressBar.setIndicatorColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            }

            textKeyNr.text = formattedCode

            // Start the countdown timer
            val totalTimeMillis = (secondsLeft * 1000) + 200
            // Duration is padded by 200 ms like the row timer, so the finish lands just past the
            // boundary. The timer is not stored; it stops by running out, and its onFinish does
            // not chain once the dialog is gone.
            val countDownTimer = MyCountDownTimerDialog(totalTimeMillis, 1000, totpGenerator, progressBar, remainTime, textKeyNr, context , dialog)
            countDownTimer.start()
        } else if (accountUri.startsWith("otpauth://hotp/")) {
            // HOTP: the refresh control is shown, and the code text comes from the row instead of
            // being computed here.
            layoutBased.visibility = View.VISIBLE
            remainTime.visibility = View.INVISIBLE
            progressBar.visibility = View.INVISIBLE
            textKeyNr.text = shownCode
        }

        // Обработка нажатия на элемент для обновления кода HOTP
        var isAnimating = false

        // Attached for both account kinds, but layoutBased is INVISIBLE for TOTP, so it does not
        // receive taps there. isAnimating lives as long as the dialog and blocks taps during the
        // one-second spin.
        layoutBased.setOnClickListener {
            if (!isAnimating) {
                isAnimating = true
                layoutBased.isEnabled = false

                val animation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = 1000
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        isAnimating = false
                        layoutBased.isEnabled = true
                        println(accountUri.substringBefore('?'))
                        val hotpGenerator = HotpGenerator(accountUri)
                        // Calls generate() rather than the getCurrentOTP() used by the row, and
                        // updates only the dialog's text; the row keeps its own code until it is
                        // rebound or refreshed.
                        val hotpCode = hotpGenerator.generate()

                        val formattedCodeFirst = hotpCode.substring(0, 3)
                        val formattedCodeSecond = hotpCode.substring(3)
                        val formattedCode = "$formattedCodeFirst $formattedCodeSecond"


                        textKeyNr.text = formattedCode // Устанавливаем новый код
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationStart(animation: Animation) {}
                })

                layoutBased.startAnimation(animation)
            }
        }


        // Обработчики для кнопок
        linearDelete.setOnClickListener {
            // Each button dips to 20 % opacity, then fades back to full over 100 ms after a 100 ms
            // delay, as tap feedback.
            linearDelete.alpha = 0.2f
            val alphaAnimator = linearDelete.animate()
            alphaAnimator.interpolator = LinearInterpolator()
            alphaAnimator.duration = 100
            alphaAnimator.alpha(1.0f)
            alphaAnimator.startDelay = 100
            alphaAnimator.start()
            // Закрываем диалог через 0.6 секунды (600 миллисекунд)
            handler.postDelayed({
                // Runs 600 ms after the tap, once the 500 ms window fade has ended. The order is:
                // dismiss, remove the URI from the file, rebuild the list from the file, then
                // empty the search field and drop its focus.
                dialog.dismiss() // Закрываем текущий диалог
                removeValueFromFile(context, accountUri)
                loadAccountList(context , recyclerView)
                SearchText.setText("")
                SearchText.clearFocus()

            }, 600) // 600 мс


            // Плавно скрываем текущий диалог
            val fadeOutAnimator = ObjectAnimator.ofFloat(dialog.window!!.decorView, View.ALPHA, 1f, 0f)
            // Fades the whole dialog window to transparent. The !! relies on the window existing,
            // which holds for a dialog that has been shown.
            fadeOutAnimator.duration = 500 // Длительность анимации в миллисекундах
            fadeOutAnimator.start()

        }
        linearCopy.setOnClickListener {
            linearCopy.alpha = 0.2f
            val alphaAnimator = linearCopy.animate()
            alphaAnimator.interpolator = LinearInterpolator()
            alphaAnimator.duration = 100
            alphaAnimator.alpha(1.0f)
            alphaAnimator.startDelay = 100
            alphaAnimator.start()
            // Strips the display space, so "123 456" is copied as 123456; an empty text is only
            // logged to standard output and nothing is copied.
            val code = textKeyNr.text.toString().replace(" ", "")
            if (code.isEmpty()){
                println("Copied ERROR")
            }
            else{
                copyContent(code, context)
            }

        }
        linearMove.setOnClickListener {
            linearMove.alpha = 0.2f
            val alphaAnimator = linearMove.animate()
            alphaAnimator.interpolator = LinearInterpolator()
            alphaAnimator.duration = 100
            alphaAnimator.alpha(1.0f)
            alphaAnimator.startDelay = 100
            alphaAnimator.start()
            // Закрываем диалог через 0.6 секунды (600 миллисекунд)
            handler.postDelayed({
                // Same 600 ms timing as delete. The file is reordered so this URI comes first.
                dialog.dismiss() // Закрываем текущий диалог
                moveValueToBeginningOfList(context, accountUri)
                // Tells the current adapter that the tapped row moved to index 0, which animates
                // it to the top without rebuilding the adapter.
                recyclerView.adapter?.notifyItemMoved(position, 0)
                SearchText.setText("")
                SearchText.clearFocus()
            }, 600) // 600 мс


            // Плавно скрываем текущий диалог
            val fadeOutAnimator = ObjectAnimator.ofFloat(dialog.window!!.decorView, View.ALPHA, 1f, 0f)
            fadeOutAnimator.duration = 500 // Длительность анимации в миллисекундах
            fadeOutAnimator.start()

        }



        linearEdit.setOnClickListener {
            linearEdit.alpha = 0.2f
            val alphaAnimator = linearEdit.animate()
            alphaAnimator.interpolator = LinearInterpolator() // Используем линейную интерполяцию
            alphaAnimator.duration = 100 // Длительность анимации
            alphaAnimator.alpha(1.0f)

            alphaAnimator.startDelay = 100 // Задержка в миллисекундах
            alphaAnimator.start()

            // The full URI goes to the edit screen under the StringTOTP extra, and the dialog
            // closes at once without the fade.
            val intent = Intent(context, EditeActivity::class.java)
            intent.putExtra("StringTOTP", accountUri)
            context.startActivity(intent)
            dialog.dismiss()

        }

        // Tapping the account icon only fades and closes the dialog; the 500 ms dismissal matches
        // the fade length.
        imageListElement.setOnClickListener {
            imageListElement.alpha = 0.2f
            val alphaAnimator = imageListElement.animate()
            alphaAnimator.interpolator = LinearInterpolator() // Используем линейную интерполяцию
            alphaAnimator.duration = 100 // Длительность анимации
            alphaAnimator.alpha(1.0f)

            alphaAnimator.startDelay = 100 // Задержка в миллисекундах
            alphaAnimator.start()

            // Закрываем диалог через 0.5 секунды (500 миллисекунд)
            handler.postDelayed({
                dialog.dismiss() // Закрываем текущий диалог
            }, 500) // 500 мс

            // Плавно скрываем текущий диалог
            val fadeOutAnimator = ObjectAnimator.ofFloat(dialog.window!!.decorView, View.ALPHA, 1f, 0f)
            fadeOutAnimator.duration = 500 // Длительность анимации в миллисекундах
            fadeOutAnimator.start()

        }

        // The same close-only behaviour is used for the layoutInvisible area.
        layoutInvisible.setOnClickListener {
            layoutInvisible.alpha = 0.2f
            val alphaAnimator = layoutInvisible.animate()
            alphaAnimator.interpolator = LinearInterpolator() // Используем линейную интерполяцию
            alphaAnimator.duration = 100 // Длительность анимации
            alphaAnimator.alpha(1.0f)

            alphaAnimator.startDelay = 100 // Задержка в миллисекундах
            alphaAnimator.start()
            // Закрываем диалог через 0.5 секунды (500 миллисекунд)
            handler.postDelayed({
                dialog.dismiss() // Закрываем текущий диалог
            }, 500) // 500 мс

            // Плавно скрываем текущий диалог
            val fadeOutAnimator = ObjectAnimator.ofFloat(dialog.window!!.decorView, View.ALPHA, 1f, 0f)
            fadeOutAnimator.duration = 500 // Длительность анимации в миллисекундах
            fadeOutAnimator.start()
        }


        // Shown last, after every view and listener is set up.
        dialog.show()
    }




    /**
     * Dialog TOTP timer. Unlike the row timer it regenerates and redraws the code on every tick,
     * so the dialog shows the new period's code as soon as the boundary passes. The field time
     * keeps the latest seconds-left value for onFinish.
     */
    class MyCountDownTimerDialog(
        millisInFuture: Long,
        countDownInterval: Long,
        private val totpGenerator: TotpGenerator,
        private val progressBar: CircularProgressIndicator,
        private val remainTime: TextView,
        private val textKeyNr: TextView,
        private val context: Context,
        private val dialog: Dialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Null until the first tick; each tick overwrites it.
         */
        var time: Long? = null
        override fun onTick(millisUntilFinished: Long) {
            val currentTime = System.currentTimeMillis() / 1000
            val timeStep = 30L
            val secondsLeft = timeStep - currentTime % timeStep

            // Update progress bar
            progressBar.max = timeStep.toInt()
            progressBar.progress = secondsLeft.toInt()
            time = secondsLeft
            remainTime.text = secondsLeft.toString()

            // Generate TOTP code
            val totpCode = totpGenerator.generateCode()
            val code = totpCode.first

            val formattedCodeFirst = code.substring(0, 3)
            val formattedCodeSecond = code.substring(3)
            val formattedCode = "$formattedCodeFirst $formattedCodeSecond"

            // Update color based on remaining seconds
            if (secondsLeft.toInt() <= 10) {
                textKeyNr.setTextColor(ContextCompat.getColor(textKeyNr.context, R.color.red))
                progressBar.trackColor = ContextCompat.getColor(context, R.color.red2)
                progressBar.setIndicatorColor(ContextCompat.getColor(context, R.color.red))
            } else {
                textKeyNr.setTextColor(ContextCompat.getColor(textKeyNr.context, R.color.colorPrimaryDark))
                progressBar.trackColor = ContextCompat.getColor(context, R.color.colorPrimaryBue)
                progressBar.setIndicatorColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            }

            textKeyNr.text = formattedCode
        }


        override fun onFinish() {
            // Ends the chain once the dialog is no longer showing, so a closed dialog's timer
            // stops at the end of its current period.
            if (!dialog.isShowing) return
            val extendedTime = time!!
            // The successor's duration is the seconds left at the last tick plus 200 ms. If the
            // last tick saw 30 s left, the next timer runs 30200 ms.
            val extendedMillis = (extendedTime * 1000) + 200
            val countDownTimer = MyCountDownTimerDialog(extendedMillis, 1000, totpGenerator, progressBar, remainTime, textKeyNr , context , dialog)
            countDownTimer.start()
        }
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "Content" and confirms with a
     * short toast.
     */
    fun copyContent(content:String,context:Context){
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Content", content)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context,"Copied Successfully",Toast.LENGTH_SHORT).show()
    }


    /**
     * Rewrites the accounts file without the first entry equal to valueToRemove. The file is
     * FileJson/keiJson.json under the app's external Downloads directory and must hold an object
     * with a "key" array; a missing file or array throws. With duplicates, later copies stay; with
     * no match, the file is written back unchanged.
     */
    fun removeValueFromFile(context: Context, valueToRemove: String) {
        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val fileJson = "$externalFilesDir/FileJson/keiJson.json"
        val jsonData = File(fileJson).readText()
        val jsonObject = JSONObject(jsonData)
        val jsonArray = jsonObject.getJSONArray("key")

        for (i in 0 until jsonArray.length()) {
            if (jsonArray.getString(i) == valueToRemove) {
                // Stopping here is required: removal shortens the array and shifts later elements
                // down, while the loop range was fixed before the loop started.
                jsonArray.remove(i) // Удаляем найденное значение
                break // Выходим из цикла после удаления
            }
        }

        jsonObject.put("key", jsonArray) // Обновляем массив в объекте
        val updatedJsonData = jsonObject.toString() // Преобразуем объект обратно в строку

        // Записываем обновленные данные обратно в файл
        File(fileJson).writeText(updatedJsonData)
    }

    /**
     * Reads the same file and, when the "key" array has entries, replaces the RecyclerView's
     * adapter with a new AccountAdapter over them. The new adapter creates fresh holders and
     * timers.
     */
    private fun loadAccountList(context: Context ,recyclerView: RecyclerView ) {
        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File("$externalFilesDir/FileJson/keiJson.json")
        val jsonString = file.bufferedReader().use { reader ->
            reader.readText()
        }

        val jsonObject = JSONObject(jsonString)
        val jsonAccountsList = jsonObject.optJSONArray("key")

        // A missing or empty array hides the list and leaves the current adapter attached.
        if (jsonAccountsList == null || jsonAccountsList.length() == 0) {
            recyclerView.visibility = View.INVISIBLE
            return
        }

        // Convert JSON array to list
        val originalList: List<String> = List(jsonAccountsList.length()) { i ->
            jsonAccountsList.getString(i)
        }

        // Also updates this adapter's list, though the RecyclerView then uses the new instance set
        // on the next line.
        JsonAccountsList = originalList
        recyclerView.adapter = AccountAdapter(originalList, recyclerView,SearchText)

    }
    /**
     * Moves the first entry equal to valueToMove to index 0, shifts the entries before it one
     * place later and keeps the rest in order, then rewrites the file. With no match the file is
     * rewritten unchanged. The file and format rules are the same as in removeValueFromFile.
     */
    fun moveValueToBeginningOfList(context: Context, valueToMove: String) {
        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val fileJson = "$externalFilesDir/FileJson/keiJson.json"
        val jsonData = File(fileJson).readText()
        val jsonObject = JSONObject(jsonData)
        val jsonArray = jsonObject.getJSONArray("key")

        // Создаем переменную для хранения найденного значения
        var foundValue: String? = null
        var foundIndex = -1
        for (i in 0 until jsonArray.length()) {
            if (jsonArray.getString(i) == valueToMove) {
                foundValue = jsonArray.getString(i) // Сохраняем найденное значение
                foundIndex = i // Сохраняем индекс для последующего перемещения
                break // Выходим из цикла после нахождения
            }
        }

        // Если значение найдено, перемещаем его в начало списка
        if (foundIndex != -1) {
            // Сдвигаем все элементы перед найденным значением на одну позицию вперед
            for (i in foundIndex downTo 1) {
                // Walking from the found index down to 1 copies each earlier entry one place
                // later. For [A, B, C, D] moving C at index 2: i=2 gives [A, B, B, D], i=1 gives
                // [A, A, B, D], and index 0 then becomes C, giving [C, A, B, D]. A match at index
                // 0 skips the loop.
                jsonArray.put(i, jsonArray.getString(i - 1))
            }
            // foundValue is set together with foundIndex, so it holds the matched string here.
            jsonArray.put(0, foundValue) // Вставляем найденное значение в начало массива
        }

        val updatedJsonData = jsonObject.toString() // Преобразуем объект обратно в строку

        // Записываем обновленные данные обратно в файл
        File(fileJson).writeText(updatedJsonData)
    }

}
