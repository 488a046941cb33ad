package it.melvaro.citrus2.library.base.domain.model.pratica

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class VerifyTerapiaDataModel(
    val prestazioneValida: Boolean?
) : ToDomainModel<VerifyTerapiaDomainModel> {

    /**
     * prestazioneValida passes through unchanged, so a null stays null rather than becoming false.
     */
    override fun toDomainModel() = VerifyTerapiaDomainModel(
        prestazioneValida = prestazioneValida
    )
}
