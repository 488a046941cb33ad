/*
 * Hands RemoteMessages straight to a newly created FBMService and inspects what the shadow
 * NotificationManager recorded. Messages carrying a notification id and a message id go through
 * backend calls first. They end in a notification whose PendingIntent opens NavHostActivity with
 * an EbbyDomainModel under EBBY_PAYLOAD. Plain data messages and notification-only messages show
 * one notification at once. A closed chat yields a notification titled with the error. leaveNoKeys
 * empties the key store after each test, so a login from one test cannot carry into the next.
 */
package it.melvaro.citrus2.app

import it.melvaro.citrus2.launchLoggedIn
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.data.notifications.FBMService
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.home.destination
import it.melvaro.citrus2.feature.home.ebbyModel
import it.melvaro.citrus2.feature.home.emptyKeyStore
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages handed to FBMService, as Firebase Messaging does on a device. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @After
    fun leaveNoKeys() {
        emptyKeyStore()
    }

    /**
     * Every call builds and creates a new service, so onCreate has run before onMessageReceived
     * gets the message.
     */
    private fun deliver(message: RemoteMessage) =
        Robolectric.buildService(FBMService::class.java).create().get().onMessageReceived(message)

    private fun notifications(): List<Notification> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The shadow records every notification posted through this manager during the test, which
        // is what lets single() assert that exactly one was shown.
        return shadowOf(manager).allNotifications
    }

    /**
     * Reads back the Intent the PendingIntent was built from, as Robolectric's shadow keeps it.
     */
    private fun Notification.opens(): Intent = shadowOf(contentIntent).savedIntent

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun ebbyPushOpensTheChatFromHome() {
        BackendStub.start()
        launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        deliver(RemoteMessage.Builder("citrus@fcm.googleapis.com")
            .addData("maiaNotificationId", "NTF-24031").addData("messageId", "MSG-8812").build())
        // The chat push needs backend round trips before anything is posted. Each round therefore
        // also moves the looper clock by 100 ms so delayed posts fire, within a 15-second limit.
        waitUntil(15_000) { advance(100); notifications().isNotEmpty() }

        val opens = notifications().single().opens()
        assertEquals(NavHostActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getSerializableExtra("EBBY_PAYLOAD") is EbbyDomainModel)
        // Launches the host with the notification's own Intent, as a tap on it would, to check
        // that the payload routes to the chat.
        val host = Robolectric.buildActivity(NavHostActivity::class.java, opens).setup().get()
        waitUntil { advance(100); host.destination() == R.id.ebbyFragment }
        // The chat's model must carry a non-empty xsso once the chat destination is reached.
        assertTrue(host.ebbyModel().xsso!!.isNotEmpty())
    }

    @Test
    fun ebbyPushAwayFromHomeAlsoOpensTheChat() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // Leaves home first, so the push arrives while another destination is current.
        host.findViewById<android.view.View>(it.melvaro.citrus2.module_feature_home.R.id.rimborsi_button)!!.performClick()
        waitUntil { advance(100); host.destination() != R.id.homeFragment }
        deliver(RemoteMessage.Builder("citrus@fcm.googleapis.com")
            .addData("maiaNotificationId", "NTF-24031").addData("messageId", "MSG-8812").build())
        waitUntil(15_000) { advance(100); notifications().isNotEmpty() }

        val opens = notifications().single().opens()
        assertEquals(NavHostActivity::class.java.name, opens.component?.className)
        assertTrue(opens.getSerializableExtra("EBBY_PAYLOAD") is EbbyDomainModel)
    }

    @Test
    fun plainPushShowsOneNotificationThatOpensTheApp() {
        BackendStub.start()
        launchToHost()
        // The notification is read with no wait here, so this kind of message must be shown
        // synchronously inside onMessageReceived.
        deliver(RemoteMessage.Builder("citrus@fcm.googleapis.com").addData("tipo", "avviso").build())
        val shown = notifications().single()
        assertEquals(NavHostActivity::class.java.name, shown.opens().component!!.className)
        assertNull(shown.opens().getSerializableExtra("EBBY_PAYLOAD"))
    }

    @Test
    fun notificationOnlyPushShowsItsTitle() {
        BackendStub.start()
        launchToHost()
        // The message is built from a raw bundle with the gcm.n keys, which Firebase Messaging
        // reads as a notification part. The service therefore gets a title and body but no data
        // entries.
        deliver(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Pratica liquidata")
            putString("gcm.n.body", "La pratica DDR-2024-0192 è stata liquidata.")
        }))
        val shown = notifications().single()
        assertEquals("Pratica liquidata", shown.title())
        assertEquals(NavHostActivity::class.java.name, shown.opens().component!!.className)
    }

    @Test
    fun ebbyPushForAClosedChatShowsTheChatbotError() {
        BackendStub.start()
        launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        deliver(RemoteMessage.Builder("citrus@fcm.googleapis.com")
            .addData("maiaNotificationId", "NTF-23990").addData("messageId", "MSG-8790").build())
        waitUntil(15_000) { advance(100); notifications().isNotEmpty() }
        // This notification id and message id lead to a notification titled "errore" instead of
        // one that opens the chat.
        assertEquals("errore", notifications().single().title())
    }

    @Test
    fun newTokenIsKeptForRegistration() {
        BackendStub.start()
        launchToHost()
        // onNewToken is called directly. The token must then sit in the AuthState handed out by
        // the application's Kodein container, with firstTime set.
        Robolectric.buildService(FBMService::class.java).create().get().onNewToken("fcm-token-0042")
        val authState = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<AuthState>()
        assertEquals("fcm-token-0042", authState.firebaseToken)
        assertTrue(authState.firstTime)
    }
}
