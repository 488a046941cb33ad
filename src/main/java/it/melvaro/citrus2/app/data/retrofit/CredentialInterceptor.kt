/*
 * Adds credentials and client details to every outgoing OkHttp request, refreshes an expired token
 * first when needed, and rewrites the request URL. intercept decides whether a refresh is needed.
 * refreshTokenAndProceed runs the refresh on a coroutine while blocking the calling thread until
 * it ends. proceedWithAuth then builds headers from the current AuthState values, and
 * rewriteBaseUrl and redirectToMose compute the final URL. All shared state lives in AuthState:
 * realUser, realPassword, refreshToken and baseContextAuthUser.
 */
package it.melvaro.citrus2.app.data.retrofit

import android.os.Build
import android.os.Bundle
import android.util.Base64
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import it.melvaro.citrus2.BuildConfig
import it.melvaro.citrus2.app.domain.usecase.GuestUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import timber.log.Timber

class CredentialInterceptor(
    private val authState: AuthState,
    private val mFirebaseAnalytics: FirebaseAnalytics,
    // The application's container, read when a refresh first needs GuestUseCase.
    override val kodein: Kodein
) : Interceptor, KodeinAware {

    /**
     * Resolved by Kodein on first access, which happens only inside a refresh.
     */
    private val guestUseCase: GuestUseCase by instance()

    /**
     * Requests pass straight through when authState is null or 0, when the path is a guest login
     * or refreshJwt call, or when realPassword is not JWT-shaped. Only a well-formed token whose
     * exp has passed triggers a refresh.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Only the path is matched, so query strings cannot affect the endpoint checks below.
        val urlPath = originalRequest.url.toUrl().path

        //se la richiesta non deve tenere conto del token, continuo
        if (authState.authState.value == null || authState.authState.value == 0)
        {
            Timber.d("CredentialInterceptor>>> non sono logged, invio request")
            return proceedWithAuth(chain, originalRequest)
        }
        else {
            // Requests to these two endpoints are never held back waiting for a token refresh.
            if(!urlPath.endsWith("guest/login") &&!urlPath.endsWith("guest/refreshJwt")) {
                //controllare (chiamata ancora), se scaduto refresho

                if (isJwtInvalid(authState.realPassword.value)) {
                    Timber.d("CredentialInterceptor>>> no jwt, invio request")
                    return proceedWithAuth(chain, originalRequest)
                } else {
                    if (isTokenNotExpired(authState.realPassword.value)) {
                        Timber.d("CredentialInterceptor>>> validità ok, invio request")
                        return proceedWithAuth(chain, originalRequest)
                    } else {
                        //refreshare il token e rifare la chiamata
                        Timber.d("CredentialInterceptor>>> validità ko, da refreshare")

                        return refreshTokenAndProceed(chain, originalRequest)
                    }
                }
            }
            else
            {
                Timber.d("CredentialInterceptor>>> non controllo validità, invio request")
                return proceedWithAuth(chain, originalRequest)
            }

        }
    }

    /**
     * A request carrying any "No-Authentication" header gets neither credential header, but its
     * URL is still rewritten. The marker header itself stays on the request.
     */
    private fun proceedWithAuth(chain: Interceptor.Chain, originalRequest: Request): Response {
        var request = originalRequest
        if (originalRequest.header("No-Authentication") == null) {
            // The current realPassword, refreshed or not, is sent as the Basic password. For
            // example, user "a" and password "b" give "a:b" and the header "Basic YTpi".
            val credentials = "${authState.realUser.value}:${authState.realPassword.value}"
            // The resulting string is "app_name=SAMPLEAPP;device=<manufacturer> <model>;os=Android
            // <release>;build=<display>".
            var clientInfo = String.format(
                "app_name=%s;device=%s %s;os=Android %s;build=%s",
                "SAMPLEAPP",
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                Build.DISPLAY
            )

            // If this formatting throws, a Firebase event "error_packageInfo" is logged and the
            // header is sent without the app_ver suffix.
            try {
                clientInfo = String.format(
                    "%s;app_ver=%s",
                    clientInfo,
                    "2.10.0"
                )
            } catch (e: Exception) {

                val bundle = Bundle()
                bundle.putString("exception", e.message)
                mFirebaseAnalytics.logEvent("error_packageInfo", bundle)

                Timber.d("CredentialInterceptor-packageInfo not found")
            }

            request = request.newBuilder()
                .addHeader(
                    "Authorization",
                    "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
                )
                .addHeader("Citrus-Client-Info", clientInfo)
                .build()
        }

        // Every request is rewritten here, including those marked No-Authentication.
        val newUrl = request.newBuilder()
            .url(rewriteBaseUrl(request))
            .build()

        Timber.d("CredentialInterceptor(pre-proceed): ${newUrl.url}")
        return chain.proceed(newUrl)
    }

    /**
     * Returns true for null, for anything other than three non-empty dot-separated parts, or when
     * the header or payload is not URL-safe Base64 of a JSON object. The third part is only
     * checked for being non-empty.
     */
    private fun isJwtInvalid(jwt: String?): Boolean {
        if (jwt == null) {
            return true
        }

        val parts = jwt.split(".")

        if (parts.size != 3 || !parts[0].isNotEmpty() || !parts[1].isNotEmpty() || !parts[2].isNotEmpty() ) {
            return true
        }

        //validare che il primo e il secondo siano in base64 (header e payload)
        for (part in parts.dropLast(1)) {
            try {
                val payload = String(
                    Base64.decode(part, Base64.URL_SAFE),
                    Charsets.UTF_8
                )

                JSONObject(payload)
            } catch (e: Exception) {
                return true
            }
        }

        return false
    }
    /**
     * The exp claim is in seconds and is scaled to milliseconds before comparing with now; for
     * example, exp=100 gives 100000 ms. Any decoding or parsing failure, or a missing exp, returns
     * false, so the token is treated as expired.
     */
    private fun isTokenNotExpired(jwt: String?) : Boolean {
        val payload: String?

        payload = jwt?.let {
            val payloadPart = it.split(".")
            if (payloadPart.size > 1) {
                String(
                    Base64.decode(payloadPart[1], Base64.URL_SAFE),
                    Charsets.UTF_8
                )
            } else {
                null
            }
        }

        try {
            // get Expiration date
            val payloadJsonObj = JSONObject(payload)
            val expDateInSecond = payloadJsonObj.getLong("exp")
            val expDateInMillis = expDateInSecond * 1000
            Timber.d("CredentialInterceptor>>> data scadenza: ${Date(expDateInMillis)}")
            // An exp exactly equal to the current millisecond counts as expired.
            return expDateInMillis > Date().time
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The refresh runs on Dispatchers.IO while this OkHttp thread polls the done flag every 300
     * ms. When the flag is set, the request is sent through proceedWithAuth, which reads whatever
     * realPassword holds by then. A failed or null refresh leaves the old values in place.
     */
    private fun refreshTokenAndProceed(chain: Interceptor.Chain, originalRequest: Request): Response {

        Timber.d("CredentialInterceptor>>> funzione di refresh token e aggiornamento dati userinfo")
        Timber.d("CredentialInterceptor>>> ${authState.realPassword.value}")

        // impostato dalla coroutine di refresh quando ha terminato
        val done = AtomicBoolean(false)
        //attenzione: GlobalScope espone il task allo scope... va gestito il blocco del thread padre
        GlobalScope.launch(Dispatchers.IO) {

            try {
                coroutineScope {
                    val response = guestUseCase.refreshToken(
                        authState.realUser.value!!,
                        authState.realPassword.value!!,
                        authState.refreshToken.value!!
                    )
                    Timber.d("CredentialInterceptor>>> $response")

                    if (response != null) {

                        Timber.d("CredentialInterceptor>>> ok risposta refresh token")

                        // The response is serialised with Gson only so that realPassword and
                        // refreshToken can be read by field name. If either field is missing, a
                        // JSONException is thrown and neither stored value changes.
                        val userInfoString = Gson().toJson(response)
                        try {
                            val tokenJson = JSONObject(userInfoString)

                            val realPassword = tokenJson.getString("realPassword")
                            val refreshToken = tokenJson.getString("refreshToken")
                            // Stored on the main thread, before the waiting request goes on.
                            withContext(Dispatchers.Main) {
                                authState.realPassword.value = realPassword
                                authState.refreshToken.value = refreshToken
                            }
                        } catch (e: JSONException) {
                            Timber.d("CredentialInterceptor>>> errore decodifica refresh token, ${e.message}")
                        }
                    }
                    response
                }
            }
            catch (e: Exception)
            {
                Timber.d("CredentialInterceptor>>> errore risposta refreshToken")
            }
            finally {
                // Setting the flag in finally releases the waiting thread whether the refresh
                // succeeded, returned null or threw.
                done.set(true)
            }
        }

        //blocco il thread padre
        while (!done.get()) {
            // An interrupt is swallowed, so the loop keeps waiting until the coroutine finishes.
            try {
                Thread.sleep(300L)
            }
            catch (e: InterruptedException) {

            }
        }

        Timber.d("CredentialInterceptor>>> refresh token elaborato")
        Timber.d("CredentialInterceptor>>> ${authState.realPassword.value}")

        return proceedWithAuth(chain, originalRequest)
    }

    /**
     * With no baseContextAuthUser, or when the URL is the demo path or already contains that
     * value, the URL is kept. Otherwise everything up to and including "-iscritto-restful" is
     * replaced by baseContextAuthUser.
     */
    private fun rewriteBaseUrl(request: Request): HttpUrl {
        val realUserId: String? = authState.baseContextAuthUser.value
        val urr: HttpUrl?

        if (realUserId != null) {
            if (request.url.toString()
                    .contains("${BuildConfig.BACKEND_ROOT}/claim-demo-iscritto-restful/", true) ||
                request.url.toString().contains(realUserId, true))
            {
                urr = request.url
            }
            else {
                val idx = request.url.toString()
                    .indexOf("-iscritto-restful") + 17 //la lunghezza del pattern individuato
                val problemBase = request.url.toString().substring(0, idx)

                urr = request.url.toString().replace(
                    problemBase, realUserId
                ).toHttpUrlOrNull()!!
            }
        }
        else {
            urr = request.url
        }

        return redirectToMose(urr)
    }

    private fun redirectToMose(requestUrl: HttpUrl): HttpUrl {
        val mosePattern = "/mose"
        val claimPattern = "api/protected/maia/"

        val originalUrl = requestUrl

        // Se il URL contiene "api/protected/maia" e non "/mose"
        if (originalUrl.toString().contains(claimPattern, true) && !originalUrl.toString().contains(mosePattern, true)) {
            // Modifica l'URL
            val newUrl = originalUrl.toString().replace("/claim", "/mose/claim").toHttpUrlOrNull()!!

            Timber.d("CredentialInterceptor-sist(verifica-post)>>> $newUrl")
            return newUrl
        }
        else {
            Timber.d("CredentialInterceptor-orig(verifica-post)>>> $originalUrl")
            return originalUrl
        }
    }
}
