/*
 * Wraps the generated ListaPraticheFragmentDirections factories under shorter names. Each returns
 * a NavDirections whose action is defined on the list destination. The private constructor leaves
 * the companion as the only entry point.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche

import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel

/**
 * Short names for the list screen's actions. Each one is taken from the list destination, so
 * callers elsewhere (the reuse flow) must first pop back to it.
 */
class ListaPraticheDirections private constructor() {
    companion object {
        /**
         * actionPratica and actionToListaPratiche build the same direction: the detail screen with
         * the pratica as its argument.
         */
        fun actionPratica(pratica: PraticaDomainModel): NavDirections =
            ListaPraticheFragmentDirections.actionListaPraticheFragmentToDettaglioPraticheFragment(pratica)

        fun actionNuovaPIC(): NavDirections =
            ListaPraticheFragmentDirections.actionListaPraticheFragmentToSceltaPicFragment()

        fun actionNuovaDDR(): NavDirections =
            ListaPraticheFragmentDirections.actionListaPraticheFragmentToDdrBeneficiarioFragment()

        /**
         * Opens the given pratica's detail from the list.
         */
        fun actionToListaPratiche(pratica: PraticaDomainModel): NavDirections =
            ListaPraticheFragmentDirections.actionListaPraticheFragmentToDettaglioPraticheFragment(pratica)
    }
}
