/*
 * Holds one prescription entry from the Text2Info data layer and turns it into the domain model
 * that the rest of the feature uses.
 */
package it.melvaro.citrus2.feature.camera.data.model

import it.melvaro.citrus2.feature.camera.domain.model.Text2InfoPrescrizioneDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class Text2InfoPrescrizioneDataModel(
    val reliability: String?,
    val icd: String?,
    val icdReg: String?,
    val descPrescription: String?,
    val medicalServiceMaster: String?,
    val originalIcd: String?,
    val originalIcdReg: String?,
    val originalDescPrescription: String?
) : ToDomainModel<Text2InfoPrescrizioneDomainModel> {

    /**
     * Copies each value unchanged, nulls included, with no checks; medicalServiceMaster is the one
     * field not handed to the domain model.
     */
    override fun toDomainModel(): Text2InfoPrescrizioneDomainModel =
        Text2InfoPrescrizioneDomainModel(
            reliability = reliability,
            icd = icd,
            icdReg = icdReg,
            descPrescription = descPrescription,
            originalIcd = originalIcd,
            originalIcdReg = originalIcdReg,
            originalDescPrescription = originalDescPrescription
        )
}
