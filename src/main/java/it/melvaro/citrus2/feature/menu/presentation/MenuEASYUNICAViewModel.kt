/*
 * Defines a MenuViewModel variant that hands all four dependencies unchanged to its parent and
 * overrides only the toolbar decision.
 */
package it.melvaro.citrus2.feature.menu.presentation

import it.melvaro.citrus2.feature.contesto_utente.domain.usecase.ContestoUtenteUseCase
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import it.melvaro.citrus2.feature.menu.presentation.menu.MenuViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.ImageManager

class MenuEASYUNICAViewModel(
    authState: AuthState,
    imageManager: ImageManager,
    useCase: MenuUseCase,
    contestoUtenteUseCase: ContestoUtenteUseCase
): MenuViewModel(authState, imageManager, useCase, contestoUtenteUseCase) {

    /**
     * Returns true unconditionally, so any screen using this model shows the toolbar whatever the
     * parent would decide.
     */
    override fun shouldShowToolbar(): Boolean = true

}
