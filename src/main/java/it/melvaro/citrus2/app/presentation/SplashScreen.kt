/*
 * Shows the splash layout, then opens NavHostActivity after a one-second delay. When the auth
 * state value is not 1, guestUseCase.init runs first on the main dispatcher. A Left, an empty
 * result or a thrown non-cancellation exception goes straight to delayed navigation, while a
 * non-empty list goes to showAlert. That path filters the parameters, stores the "postLogin" pick
 * in cachedParams and shows the "start" pick in a non-cancelable dialog, where only a "message"
 * action gets an OK button that continues. onDestroy cancels the job and any pending navigation.
 */
package it.melvaro.citrus2.app.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import arrow.core.Either
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.domain.model.ParamDomainModel
import it.melvaro.citrus2.app.domain.usecase.GuestUseCase
import it.melvaro.citrus2.databinding.SplashscreenBinding
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.activity.BaseActivity
import it.melvaro.citrus2.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance
import timber.log.Timber

class SplashScreen : BaseActivity() {
    private lateinit var binding: SplashscreenBinding
    val authstate: AuthState by instance()
    private val guestUseCase: GuestUseCase by instance()
    /**
     * Kept so onDestroy can cancel the GlobalScope coroutine, which is not bound to the activity
     * lifecycle.
     */
    private var initJob: Job? = null
    /**
     * onDestroy clears every post on this handler, so a destroyed splash does not start
     * NavHostActivity.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = SplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val authState = authstate.authState.value
        if (authState != 1) {
            cachedParams = null
            initJob = GlobalScope.launch(Dispatchers.Main) {
                try {
                    coroutineScope {
                        when (val result = guestUseCase.init("EASYUNICA")) {
                            is Either.Left -> {
                                Timber.w("Init has Failed, vado avanti")
                                scheduleNavigation()
                            }

                            is Either.Right -> {//qui aggiorno chaseparam in memoria

                                if (result.value.isNullOrEmpty())
                                    scheduleNavigation()
                                else showAlert(result.value!!)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Rethrows cancellation so that cancelling initJob stops the coroutine instead
                    // of scheduling navigation.
                    if (e is CancellationException) throw e
                    Timber.w("(catch)Init has Failed, vado avanti")
                    scheduleNavigation()
                }

            }
        } else {
            scheduleNavigation()
        }
    }

    /**
     * Keeps entries whose position is empty or "android" in any case, and whose moment is empty or
     * matches the version. It then picks one "start" and one "postLogin" entry, and as a side
     * effect replaces cachedParams with the postLogin pick.
     */
    private fun selectParam(lista: List<ParamDomainModel>): ParamDomainModel? {
        //filtro su android e
        var paramlist = lista.filter { p -> p.position.isNullOrEmpty() || p.position.equals("android", true) }
        //filtro su versioni
        paramlist = paramlist.filter { p -> p.moment.isNullOrEmpty() || matchesVersion(p.moment) }
        //filtro su start
        val startParam = paramlist?.filter { p -> p.name.equals("start", true) }

        val postLoginParam = paramlist?.filter { p -> p.name.equals("postLogin", true) }
        val m = selectActionModel(postLoginParam)
        cachedParams = if (m == null) null else mutableListOf(m)
        return selectActionModel(startParam)
    }

    /**
     * A single entry wins whatever its action. Otherwise the first "block" beats the first
     * "message", and null comes back when neither exists, including for an empty list.
     */
    private fun selectActionModel(lista: List<ParamDomainModel>?): ParamDomainModel? {
        if (lista == null) return null
        if (lista.size == 1) return lista.first()

        return (lista.firstOrNull {
            it.action.equals(
                "block",
                true
            )
        } ?: lista.firstOrNull { it.action.equals("message", true) })
    }

    private fun showAlert(lista: List<ParamDomainModel>) {
        val param = selectParam(lista)
        if (param == null)
            scheduleNavigation()
        else {
            val dialog = MaterialAlertDialogBuilder(this)
            dialog.setTitle(param.title ?: getString(R.string.attenzioneTitle))
            param.text
                .also { dialog.setMessage(param.text ?: "") }
            if (param.action.equals("message", true)) {
                dialog.setPositiveButton(R.string.ok) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    scheduleNavigation()
                }
            }
            dialog.setCancelable(false)
            dialog.create().show()
        }
    }

    /**
     * "<4.0.0" matches a lower current version, ">3.1.0" a higher one, and anything else only an
     * exact three-part match. Example: "<3.30.0" has equal majors, then 27 < 30, so it is true.
     * Any exception, such as a part with no digits, counts as a match.
     */
    private fun matchesVersion(versione: String): Boolean {
        return try {
            val currentVersionName = "3.27.0".split(".")
            if (versione.startsWith("<")) {
                val v = versione.replace("<", "").split(".")
                (parseVersionPart(currentVersionName[0]) < parseVersionPart(v[0])
                        || (currentVersionName[0] == v[0] && (parseVersionPart(
                    currentVersionName[1]
                ) < parseVersionPart(v[1])
                        || (currentVersionName[1] == v[1] && parseVersionPart(
                    currentVersionName[2]
                ) < parseVersionPart(v[2])))))
            } else if (versione.startsWith(">")) {
                val v = versione.replace(">", "").split(".")
                (parseVersionPart(currentVersionName[0]) > parseVersionPart(v[0])
                        || (currentVersionName[0] == v[0] && (parseVersionPart(
                    currentVersionName[1]
                ) > parseVersionPart(v[1])
                        || (currentVersionName[1] == v[1] && parseVersionPart(
                    currentVersionName[2]
                ) > parseVersionPart(v[2])))))
            } else {
                val v = versione.replace(">", "").split(".")
                (currentVersionName[0] == v[0] && currentVersionName[1] == v[1] && currentVersionName[2] == v[2])
            }
        } catch (_: Exception) {
            true
        }
    }

    private fun parseVersionPart(part: String): Int {
        // Drops non-digits, so "27-beta" parses as 27, while a part with no digits throws.
        return part.replace("\\D".toRegex(), "").toInt()
    }

    private fun scheduleNavigation() {
        navigationHandler.postDelayed({ navigateToHost() }, 1000)
    }

    private fun navigateToHost() {
        val intent = Intent(this, NavHostActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash, so Back from NavHostActivity does not return here.
        finish()
    }

    override fun onDestroy() {
        initJob?.cancel()
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Shared by all instances; selectParam sets it to the postLogin pick, or to null when none
     * qualifies.
     */
    companion object MessageParamStore {
        var cachedParams: MutableList<ParamDomainModel>? = null
    }
}
