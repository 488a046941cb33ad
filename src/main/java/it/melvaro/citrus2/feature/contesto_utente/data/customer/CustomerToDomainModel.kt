package it.melvaro.citrus2.feature.contesto_utente.data.customer

/**
 * Maps a data model to its domain model.
 */
interface CustomerToDomainModel<DataModel, DomainModel> {
    /**
     * Generic per data/domain pair, so each mapper can be rebound independently.
     */
    fun toDomainModel(dataModel: DataModel): DomainModel
}
