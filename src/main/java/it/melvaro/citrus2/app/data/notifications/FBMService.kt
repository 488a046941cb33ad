/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification.
 * onMessageReceived fills a title and text from defaults and from the payload. It then either
 * hands off to showEbby, which asks EbbyNotificheUsecase for a chatbot payload inside a coroutine,
 * or goes straight to showNotification with a NavHostActivity intent. Both paths end in
 * showNotification, which posts under one channel and one notification id. The injected AuthState
 * gates the Ebby path and also stores refreshed tokens.
 */
package it.melvaro.citrus2.app.data.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import arrow.core.Either

import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.usecase.EbbyNotificheUsecase
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.R

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

import timber.log.Timber

class FBMService : FirebaseMessagingService(), KodeinAware {

    override val kodein by kodein()
    val authState by instance<AuthState>()
    val usecase by instance<EbbyNotificheUsecase>()
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Lowercasing and then titlecasing the first letter with the default locale gives the
        // default title "Easyunica".
        var title:String="EASYUNICA".lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        var text:String="notifica"
        Timber.tag(TAG).d("From: ${remoteMessage!!.from}")
        // A message without a data payload opens the app like a plain notification.
        var intent = Intent(this, NavHostActivity::class.java)
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.tag(TAG).d("Message data payload: " + remoteMessage.data)
            // When a notification payload is present, its title and body replace the defaults
            // here, so the Ebby path receives them too. A null title or body keeps the default.
            if(remoteMessage.notification !=null) {
                title = remoteMessage.notification!!.title ?: title
                text = remoteMessage.notification!!.body ?: text
            }
            val maiaNotificationId = remoteMessage.data["maiaNotificationId"]
            val messageId = remoteMessage.data["messageId"]
            // Elvis binds tighter than &&, so each nullable check falls back to false on its own.
            // Ebby needs a non-blank maiaNotificationId, an authState value equal to the Int 1 and
            // fgEbby set to true. Any null in either chain makes the whole test false.
            val useEbby = maiaNotificationId!=null && maiaNotificationId.isNotBlank() &&
                    authState.authState.value?.equals(1)?:false &&
                    authState.contestoUtente.value?.config?.fgEbby?.equals(true)?:false
            if(useEbby){
                // On home or away from it, showEbby builds its own notification asynchronously, so
                // returning here skips the generic one.
                showEbby(title, text, maiaNotificationId!!, messageId)
                return
            }
            else
                try{
                    intent=Intent(this, NavHostActivity::class.java)
                }catch (e:ClassNotFoundException){
                    Timber.tag(TAG).d("ClassNotFoundException: " + e.message)
                }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Timber.tag(TAG).d("Message Notification Body: " + remoteMessage.notification!!.body)
            title = remoteMessage.notification!!.title ?:  title
            text = remoteMessage.notification!!.body ?: text

        }
        showNotification(title,text,intent)
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("Refreshed token: $token")

        sendRegistrationTokenToServer(token)
    }

    /**
     * Nothing is sent from here. The token is written to the AuthState resolved from Kodein and
     * firstTime is set to true. A null token leaves both untouched.
     */
    private fun sendRegistrationTokenToServer(token: String?) {
        Timber.tag(TAG).d("sendRegistrationTokenToServer($token)")
        val authstate: AuthState by instance()
        if(token!=null){
            authstate.firebaseToken=token
            authstate.firstTime=true
        }
    }
    private fun showEbby(title: String, message: String, maiaParameter: String, messageParameter:String?) {
        Timber.tag(TAG).d("Showing Ebby")
        // GlobalScope ties this work to no lifecycle. The request's failure (FlowProxy's
        // HandledGenericI18NErrorMessage) is caught and logged.
        GlobalScope.launch{
            try {
                // With release 13, manufacturer M, model X1 and an ebby_build of 7, the descriptor
                // reads "system:Android-13;model:M-X1;build:7;".
                val build = getString(R.string.ebby_build)
                val system = "system:Android-" + Build.VERSION.RELEASE +
                        ";model:" + Build.MANUFACTURER + "-" + Build.MODEL + ";build:" + build + ";"
                val result = usecase.getEbbyFromNotification(system, maiaParameter, messageParameter)
                var url: String? = ""
                val title1 = "errore"
                val text1 = "chatbot non raggiungibile"
                // A Right result opens NavHostActivity with the returned payload and keeps the
                // push's own title and text. A Left posts fixed error wording with an empty
                // Intent. url is only used for logging.
                when (result) {
                    is Either.Right -> {
                        url=result.value.url
                        Timber.tag(TAG).d("Succesfull Ebby URL retrival: $url")
                        val intent = NavHostActivity.createIntent(this@FBMService, result.value)
                        Timber.tag(TAG).d("Ebby Payload: " + result.value)
                        showNotification(title,message, intent)
                    }
                    is Either.Left -> {
                        val intent= Intent()
                        showNotification(title1,text1, intent)

                    }
                }
            }catch (e:HandledGenericI18NErrorMessage){
                Timber.tag(TAG).e("Ebby error: $e")
            }

        }
    }
    private fun showNotification(title: String, text: String, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire once. FLAG_IMMUTABLE, added from API 23, stops
        // the receiver from filling in the intent.
        var flags=PendingIntent.FLAG_ONE_SHOT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags= flags or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, flags)



        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist from API 26, and creating the same id again on each call is harmless.
        // There, IMPORTANCE_HIGH sets the alert level, while setPriority(0), the default priority,
        // only applies on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "cn_channel_id", "Avvisi", NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, "cn_channel_id")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(0)
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        builder.setContentIntent(
            PendingIntent.getActivity(
                this,
                0,
                intent,
                flags
            )
        )

        // Every notification is posted with id 0, so each new one replaces the previous one from
        // this service.
        notificationManager.notify(0, builder.build())
    }

    companion object {
        private const val TAG: String = "CitrusNotificationFbSrv"
    }
}
