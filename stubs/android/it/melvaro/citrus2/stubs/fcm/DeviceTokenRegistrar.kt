// Stand-in for Google Play services' instance ID, which issues a device's push token on a real
// device (the simulated device has no Play services and Google's servers can't be reached).
// Registered with Firebase's components in the manifest, it hands FirebaseMessaging a token kept in
// this app's preferences: made once on the first request, dropped by deleteToken.
package it.melvaro.citrus2.stubs.fcm

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

class DeviceTokenRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(FirebaseApp::class.java))
            .factory { DeviceToken(it.get(FirebaseApp::class.java).applicationContext) }
            .build()
    )
}

class DeviceToken(context: Context) : FirebaseInstanceIdInternal {
    private val prefs = context.getSharedPreferences("device-token-stand-in", Context.MODE_PRIVATE)
    private val listeners = mutableListOf<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = prefs.getString("id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).commit() }

    @Synchronized
    override fun getToken(): String = prefs.getString("token", null)
        ?: "$id:${UUID.randomUUID()}".also { token ->
            prefs.edit().putString("token", token).commit()
            listeners.forEach { it.onNewToken(token) }
        }

    override fun getTokenTask(): Task<String> = Tasks.forResult(token)

    /**
     * Sender id and scope are ignored: any call drops the one stored token, and the next getToken
     * makes a new one.
     */
    override fun deleteToken(senderId: String, scope: String) {
        prefs.edit().remove("token").commit()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners.add(listener)
    }
}
