/*
 * Helpers shared by the summary tests. storedClaims reads the member's claims straight from the
 * backend over HTTP. The view helpers gather every view or text under a root, and the last two run
 * the confirmation-channel and send steps of the PIC summary. Tests take storedClaims snapshots
 * around a send to tell whether a claim was created, and shownClaim joins the detail screen's
 * argument to a stored claim by number. chooseMailConfirmation starts and ends on
 * riepilogoPICFragment, and sendWithConsent then sends from there.
 */
package it.melvaro.citrus2.feature.riepilogo

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.waitUntil
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.net.HttpURLConnection
import java.net.URL

/** Steps shared by the summary tests. */

/** The claims of the logged-in member in the stand-in's store (mobile/user/v2/pratiche), by number. */
fun storedClaims(host: NavHostActivity): Map<String, JSONObject> {
    // AuthState from the app's Kodein container supplies the base URL and the logged-in
    // credentials, so the request sees the same account as the app.
    val auth = (host.application as KodeinAware).kodein.direct.instance<AuthState>()
    // Offset 0 and length 50 read only the first 50 claims, so a claim beyond them would not
    // appear in the map.
    val conn = URL("${auth.baseContextAuthUser.value}/mobile/user/v2/pratiche?offset=0&length=50").openConnection() as HttpURLConnection
    val credentials = "${auth.realUser.value}:${auth.realPassword.value}"
    // Basic authentication with "user:password" in Base64. NO_WRAP keeps line breaks out of the
    // header value.
    conn.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP))
    // The claims sit under payload.pratiche. use closes the reader once the body is read.
    val pratiche = conn.inputStream.bufferedReader().use { JSONObject(it.readText()) }.getJSONObject("payload").getJSONArray("pratiche")
    // Keyed by codNumPratica, and if two claims share a number the later one wins.
    return (0 until pratiche.length()).map { pratiche.getJSONObject(it) }.associateBy { it.getString("codNumPratica") }
}

/** The views of class T under root. */
inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

/**
 * Depth-first, with each view before its children in child order. For example, a layout holding
 * two TextViews gives [layout, text1, text2], while a plain View gives only itself.
 */
fun allViews(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/** The texts shown under root. */
fun texts(root: View): List<String> = views<TextView>(root).map { it.text.toString() }

/** The claim the claim detail on screen was opened with. */
fun shownClaim(host: NavHostActivity): PraticaDomainModel =
    @Suppress("DEPRECATION")
    host.navController.currentBackStackEntry!!.arguments!!.getParcelable<android.os.Parcelable>("pratica") as PraticaDomainModel

/** From the PIC summary, the e-mail confirmation channel chosen on its screen, back on the summary. */
fun chooseMailConfirmation(host: NavHostActivity) {
    host.findViewById<View>(it.melvaro.citrus2.module_feature_riepilogo.R.id.picRiepilogoMessaggioConfermaButton)!!.performClick()
    // The confirmation screen is awaited together with its mail option.
    reach(host, it.melvaro.citrus2.R.id.confermaPraticaFragment, it.melvaro.citrus2.module_feature_profilo_utente.R.id.confermaMAIL)
    host.findViewById<View>(it.melvaro.citrus2.module_feature_profilo_utente.R.id.confermaMAIL)!!.performClick()
    // Lets the mail choice take effect before saving.
    advance(100)
    host.findViewById<View>(it.melvaro.citrus2.module_feature_profilo_utente.R.id.confermaSalvaButton)!!.performClick()
    reach(host, it.melvaro.citrus2.R.id.riepilogoPICFragment, it.melvaro.citrus2.module_feature_riepilogo.R.id.picRiepilogoInviaRichiestaButton)
    // The summary counts as updated once its confirmation value contains "@", that is, an e-mail
    // address.
    waitUntil { host.findViewById<TextView>(it.melvaro.citrus2.module_feature_riepilogo.R.id.picRiepilogoMessaggioConfermaValore)!!.text.contains("@") }
}

/** On the PIC summary: the privacy consent, then the request sent, up to the new claim's detail; its stored claim. */
fun sendWithConsent(host: NavHostActivity): JSONObject {
    // The consent is given before the send click, in this order.
    host.findViewById<View>(it.melvaro.citrus2.module_feature_riepilogo.R.id.privacyConsensoButton)!!.performClick()
    host.findViewById<View>(it.melvaro.citrus2.module_feature_riepilogo.R.id.picRiepilogoInviaRichiestaButton)!!.performClick()
    // The send ends on the claim detail, and up to 15 seconds are allowed for the request and the
    // navigation.
    waitUntil(15_000) { host.navController.currentDestination?.id == it.melvaro.citrus2.R.id.dettaglioPraticheFragment }
    // getValue throws if the backend holds no claim with the number the detail screen was opened
    // with.
    return storedClaims(host).getValue(shownClaim(host).numPratica)
}
