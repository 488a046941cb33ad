/*
 * Supplies the fixed content of the privacy-notice screen along with the state types that
 * BaseViewModel requires. ViewState only forwards three flags to BaseViewState, and the initial
 * state passed up is ViewState(), with every flag false. buildInformativaItems builds four entries
 * in a fixed order: profile, geolocation, health data and statistics. Each body text is resolved
 * from the Context given at call time, so it follows that context's resources.
 */
package it.melvaro.citrus2.feature.home.presentation.informativa

import android.content.Context
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_home.R

class InformativaViewModel(
    authState: AuthState,
    private val imageManager: ImageManager
) : BaseViewModel<InformativaViewModel.ViewState, InformativaViewModel.ViewAction>(
    ViewState(),
    authState
) {
    /**
     * Every flag defaults to false. This no-argument form is the initial state handed to
     * BaseViewModel.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction


    fun buildInformativaItems(ctx: Context): List<Informativa> {
        // The list order is the group order on screen: profile at position 0 through statistics at
        // position 3. Images come from the app's R, while titles, subtitles and body text come
        // from the module's R.
        return listOf(
            Informativa(
                image = it.melvaro.citrus2.R.drawable.ic_profilo,
                titolo = R.string.data_usage_txt_informazioni_profilo_title,
                sottotitolo = R.string.data_usage_txt_informazioni_profilo_description,
                contenuto = ctx.getString(R.string.data_usage_txt_informazioni_profilo_privacy_text,
                    ctx.getString(it.melvaro.citrus2.R.string.app_name),
                    ctx.getString(it.melvaro.citrus2.R.string.app_name)
                )
            ),
            Informativa(
                image = it.melvaro.citrus2.R.drawable.ic_geoloc,
                titolo = R.string.data_usage_txt_informazioni_geolocalizzazione_title,
                sottotitolo = R.string.data_usage_txt_informazioni_geolocalizzazione_description,
                contenuto = ctx.getString(R.string.data_usage_txt_informazioni_geolocalizzazione_privacy_text)
            ),
            Informativa(
                image = it.melvaro.citrus2.R.drawable.ic_dati_sanitari,
                titolo = R.string.data_usage_txt_informazioni_sanitarie_title,
                sottotitolo = R.string.data_usage_txt_informazioni_sanitarie_description,
                contenuto = ctx.getString(R.string.data_usage_txt_informazioni_sanitarie_privacy_text)
            ),
            Informativa(
                image = it.melvaro.citrus2.R.drawable.ic_statistica,
                titolo = R.string.data_usage_txt_informazioni_statistiche_title,
                sottotitolo = R.string.data_usage_txt_informazioni_statistiche_description,
                contenuto = ctx.getString(R.string.data_usage_txt_informazioni_statistiche_privacy_text)
            )
        )
    }

    override fun onReduceState(viewAction: ViewAction): ViewState {
        TODO("not implemented")
    }
}
