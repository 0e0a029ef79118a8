/*
 * Shows the user's subscription and last payment for the device's stored AID. On each resume it
 * asks the server for the remaining subscription days and fills the status rows. On a usable
 * answer it chains a second request for the latest payment, which Gson parses into PaymentModel.
 * Both requests run on OkHttp's background threads and post every view change back through
 * runOnUiThread; setDisp1 and setDisp2 show or hide the subscription and payment sections. Each
 * resume also queues a one-off MyWorker run, and a dialog offers a prefilled support email for
 * restoring the licence.
 */
package ru.renlenex.businesscard

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ru.renlenex.businesscard.databinding.ActivityMySubBinding
import ru.renlenex.businesscard.model.PaymentModel
import java.io.IOException

class MySubActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any request can start; every view update in this class goes through
     * it.
     */
    lateinit var binding: ActivityMySubBinding
    /**
     * One client shared by the status request and the payment request.
     */
    private val client = OkHttpClient()

    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySubBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge on, the root view is padded by the system bar insets so content is not
        // drawn under the status or navigation bars; returning the insets passes them on
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Opens the payment screen to start a subscription.
        binding.btnInitialSub.setOnClickListener(){
            val intent  = Intent(this, PaySubActivity::class.java)
            startActivity(intent)
        }
        // Starts hidden; only the status callbacks make it visible, for a day count of zero or
        // less or for an unusable reply.
        binding.btnInitialSub.visibility = Button.GONE
    }

    /**
     * Builds a licence-restore dialog from the AID and email saved in "shared_preferences"; a
     * missing AID shows as "EMPTY" and a missing email falls back to a prompt string. The positive
     * button opens a mail composer addressed to the support address, with the current AID and
     * email filled into the body; the negative button only closes the dialog.
     */
    fun alertAidInfo(view: View){
        val pref:SharedPreferences = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
        val aid = pref.getString("aid", "EMPTY").toString()
        val myEmail:String? = pref.getString("email",getString(R.string.specify_email_for_restore))
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.restore_license))
            .setMessage(getString(R.string.text_info_my_aid) + " " +aid + getString(R.string.text_info_my_aid_2))
            .setPositiveButton(getString(R.string.write_to_support)) { dialog, id ->
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a mailto: URI targets email apps; recipients must go in
                // EXTRA_EMAIL as an array.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.email_dev)))
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject_email))
                intent.putExtra(
                    Intent.EXTRA_TEXT, "Здравствуйте!\n\nПрошу восстановить лицензию." +
                        "\n\nТекущий AID: $aid" +
                            "\nСтарый AID: --укажите если знаете--" +
                            "\nID платежа: --укажите если знаете--"+
                            "\nEmail: $myEmail")
                // Starts only when some app can handle the intent; otherwise the tap does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, id ->
            }
            .create().show()
    }

    /**
     * Same file, key and "EMPTY" default as the dialog and MyWorker, so all of them send the same
     * id to the server.
     */
    private fun getAid():String{
        return baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE).getString("aid", "EMPTY").toString()
    }

    /**
     * Runs on every return to the screen, so the status is refreshed and another background check
     * is queued each time.
     */
    override fun onResume() {
        super.onResume()
        getMySubInfo(getAid())
        // При запуске активити проверяем состояние лиценнзии
        val myRequest = OneTimeWorkRequestBuilder<MyWorker>().build()
        WorkManager.getInstance(applicationContext).enqueue(myRequest)
    }


    /**
     * true shows the subscription table and its info text and hides the no-payment notice; false
     * does the reverse.
     */
    private fun setDisp1(set:Boolean){
        if(set){
            binding.tableSubscribe.visibility = TableRow.VISIBLE
            binding.textInfo.visibility = TextView.VISIBLE
            binding.textInfoForNoPayment.visibility = TextView.GONE
        }else{
            binding.tableSubscribe.visibility = TableRow.GONE
            binding.textInfo.visibility = TextView.GONE
            binding.textInfoForNoPayment.visibility = TextView.VISIBLE
        }
    }

    /**
     * Shows or hides the payment table, its heading and the AID info text together.
     */
    private fun setDisp2(set:Boolean){
        if(set){
            binding.tablePayment.visibility = TableRow.VISIBLE
            binding.textPayment.visibility = TextView.VISIBLE
            binding.textInfoAID.visibility = TextView.VISIBLE
        }else{
            binding.tablePayment.visibility = TableRow.GONE
            binding.textPayment.visibility = TextView.GONE
            binding.textInfoAID.visibility = TextView.GONE
        }
    }

    /**
     * Queries the remaining subscription days for android_id; the body is read as a plain integer
     * unless it is "ERR" or empty. Example: "12" marks the status active, shows 12 as the day
     * count, hides the subscribe button, shows the subscription section and then fetches payment
     * details. "0" shows inactive with a count of 0 and the button visible. "ERR" or an empty body
     * hides both sections and shows the button.
     */
    private fun getMySubInfo(android_id:String):Boolean{
        // подключаемся к серверу и получаем колиество дней подписки

        var res:Boolean = false
        val request = Request.Builder()
            .url("https://subscriptions.example/api/status_sub.php?android_id="+android_id)
            .build()
        client.newCall(request).enqueue(object : Callback {
            // A network failure hides the subscription section and reports it in a snackbar;
            // payment data is not requested.
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                runOnUiThread {
                    setDisp1(false)
                    Snackbar.make(binding.root, getString(R.string.could_not_upload_data), Snackbar.LENGTH_LONG).show()
                }
                res = false
            }
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // A non-success HTTP status throws out of the callback before either branch
                    // runs, leaving the views as they were.
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    // string() reads the whole body at once; use closes the response afterwards.
                    val text = response.body!!.string()
                    if(text!="ERR"&&text!=null&&text!="") {
                        runOnUiThread {
                            // Parsing runs on the UI thread, and only a strictly positive count
                            // counts as active.
                            if(Integer.parseInt(text) > 0){
                                binding.txtStatusSub.setText(getString(R.string.active))
                                binding.btnInitialSub.visibility = Button.GONE
                                setDisp1(true)
                            }else{
                                binding.txtStatusSub.setText(getString(R.string.inactive))
                                binding.btnInitialSub.visibility = Button.VISIBLE
                                setDisp1(false)
                            }
                            binding.txtDaySub.setText(text)
                        }
                        res = true
                        // получаем данные о  последней транзакции (платеже)
                        getMyPaymentInfo(getAid())
                    }else{
                        runOnUiThread {
                            setDisp1(false)
                            setDisp2(false)
                            binding.btnInitialSub.visibility = Button.VISIBLE
                            res = false
                        }
                    }
                }
            }
        })
        return res
    }

    /**
     * Fetches the latest payment for android_id, parses the JSON body into PaymentModel and fills
     * the payment rows. A network failure, "ERR", an empty body or malformed JSON each ends with
     * the payment section hidden.
     */
    private fun getMyPaymentInfo(android_id:String){
        // подключаемся к серверу и получаем данные о платеже
        var otvet:PaymentModel? = null
        val request = Request.Builder()
            .url("https://subscriptions.example/api/get_payment_information.php?android_id="+android_id)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                runOnUiThread {
                    setDisp2(false)
                    Snackbar.make(binding.root, getString(R.string.could_not_upload_data), Snackbar.LENGTH_LONG).show()
                }
            }
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    val text = response.body!!.string()
                    if(text!="ERR"&&text!=null&&text!="") {
                        val gson = GsonBuilder().create()
                        // Shadows the callback's response parameter; from here on the name means
                        // the parsed model.
                        val response: PaymentModel = try {
                            gson.fromJson(text, PaymentModel::class.java)
                        } catch (e: JsonParseException) {
                            runOnUiThread { setDisp2(false) }
                            // Leaves onResponse after hiding the section, and use still closes the
                            // HTTP response.
                            return
                        }
                        otvet = response
                        runOnUiThread {
                            binding.txtIdPayment.setText(otvet!!.payment.id)
                            binding.txtPaidPayment.setText(if(otvet!!.payment.paid){
                                getString(R.string.yes)
                            }else{
                                getString(R.string.no)
                            })
                            // The price is shown as sent, with the rouble sign appended.
                            binding.txtPricePayment.setText(otvet!!.payment.price + " ₽")
                            binding.txtCreatedAtPayment.setText(otvet!!.payment.createdAt)
                            binding.txtCapturedAdPayment.setText(otvet!!.payment.capturedAt)
                            binding.txtAidPayment.setText(otvet!!.payment.aid)
                            // Product ids "1", "2" and "3" map to the 30, 180 and 360 day labels;
                            // any other id leaves the field's previous text.
                            when(otvet!!.payment.product_id){
                                "1" -> {binding.txtProductIdPayment.setText(getString(R.string.for_30_days))}
                                "2" -> {binding.txtProductIdPayment.setText(getString(R.string.for_180_days))}
                                "3" -> {binding.txtProductIdPayment.setText(getString(R.string.for_360_days))}
                            }
                            // Known payment states get a readable label; an unknown state leaves
                            // the old text in place.
                            when(otvet!!.payment.status){
                                "waiting_for_capture" -> {binding.txtStatusPayment.setText(getString(R.string.created_and_awaiting_action))}
                                "pending" -> {binding.txtStatusPayment.setText(getString(R.string.awaiting_confirmation))}
                                "canceled" -> {binding.txtStatusPayment.setText(getString(R.string.cancelled))}
                                "succeeded" -> {binding.txtStatusPayment.setText(getString(R.string.completed_successfully))}
                            }
                            // Once a payment has been parsed, both sections are shown.
                            setDisp1(true)
                            setDisp2(true)
                        }
                    }else{
                        runOnUiThread {
                            setDisp2(false)
                        }
                    }
                }
            }
        })
    }
}
