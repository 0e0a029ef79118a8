/*
 * Runs a background licence check, queued from MySubActivity.onResume. doWork enqueues a status
 * request for the AID in the shared preferences and reports success right away; the outcome is
 * handled later in OkHttp's callback. A positive day count sets state_sub to true. A network
 * failure, a non-positive count, "ERR" or an empty body stops SendMessageService, clears the saved
 * service flags and posts a notice.
 */
package ru.renlenex.businesscard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MyWorker(con: Context, workerParams: WorkerParameters):
    Worker(con, workerParams){
    /**
     * Nullable copy of the constructor context, used for the preference read and both notices.
     */
    private var con:Context? = con
    private val client = OkHttpClient()
    override fun doWork(): ListenableWorker.Result {
        getMySub()
        return ListenableWorker.Result.success()
    }

    /**
     * Clears both saved flags (state_sub and preference_btn_service_position) before stopping
     * SendMessageService, so stored state also shows the service off; apply writes them
     * asynchronously.
     */
    private fun stopService(){
        val pref = applicationContext.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor? = pref?.edit()
        editor?.putBoolean("state_sub", false)
        editor?.putBoolean("preference_btn_service_position", false)
        editor?.apply()
        applicationContext.stopService(Intent(applicationContext, SendMessageService::class.java))
    }

    /**
     * Both notices use channel id "333", which is set up right before each notice is shown.
     */
    private fun notifNoInet() {
        createNotificationChannel(con!!, "333", "Уведомления")
        showNotification(con!!, "333", "Сервис остановлен", "Отсутствует подключение к интернету. Нет возможности проверить лицензию.")
    }

    private fun notifNoSub() {
        createNotificationChannel(con!!, "333", "Уведомления")
        showNotification(con!!, "333", "Сервис остановлен", "У вас закончилась или отсутствует подписка.")
    }

    /**
     * Example: a reply of "5" gives act 5 and only sets state_sub to true, without starting the
     * service; "0", "ERR" or an empty body calls stopService and notifNoSub. Parsing runs on the
     * callback thread.
     */
    private fun getMySub(){
        // подключаемся к серверу и получаем колиество дней подписки
        var act:Int = 0
        val pref = con!!.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
        val android_id = pref.getString("aid", "EMPTY").toString()
        val request = Request.Builder()
            .url("https://subscriptions.example/api/status_sub.php?android_id="+android_id)
            .build()
        client.newCall(request).enqueue(object : Callback {
            // A failed request means the licence cannot be verified, so the service is stopped and
            // the no-internet notice is shown.
            override fun onFailure(call: Call, e: IOException) {
                // - косяк в интернете
                stopService()
                notifNoInet()
                e.printStackTrace()
            }
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // A non-success HTTP status throws before any branch, so neither the flag nor
                    // the service is changed.
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    val text = response.body!!.string()
                    if(text!="ERR"&&text!=null&&text!="") {
                        // - удачное получение данных о подписке
                        act = Integer.parseInt(text)
                        if (act>0){
                            val pref = applicationContext.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
                            val editor: SharedPreferences.Editor? = pref?.edit()
                            editor?.putBoolean("state_sub", true)
                            editor?.apply()
                        }else{
                            stopService()
                            notifNoSub()
                        }
                    }else{
                        // - ошибка подписки
                        stopService()
                        notifNoSub()
                    }
                }
            }
        })
    }
}
