/*
 * Holds the contacts payload from the REST service and maps it into ContattiDomainModel. All
 * twenty fields are nullable and are copied to the domain field of the same name, so a value
 * missing from the response stays null in the domain model instead of making the conversion fail.
 */
package it.melvaro.citrus2.feature.menu.data.retrofit.response

import arrow.core.Either
import arrow.core.right
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

data class ContattiResponse(
    val email: String?,

    val numeroPagamento: String?,

    val numeroVerde: String?,

    val numeroEstero: String?,

    val numeroFax: String?,

    val azienda: String?,

    val via: String?,

    val cap: String?,

    val comune: String?,

    val provincia: String?,

    val viaSedeLegale: String?,

    val capSedeLegale: String?,

    val comuneSedeLegale: String?,

    val provinciaSedeLegale: String?,

    val telefonoSedeLegale: String?,

    val viaSedeSecondaria: String?,

    val capSedeSecondaria: String?,

    val comuneSedeSecondaria: String?,

    val provinciaSedeSecondaria: String?,

    val telefonoSedeSecondaria: String?
) : ToDomainModel<Either<HandledGenericI18NErrorMessage, ContattiDomainModel>> {

    /**
     * Converts response object to domain one.
     */
    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, ContattiDomainModel> =
        ContattiDomainModel(
            email = email,
            numeroPagamento = numeroPagamento,
            numeroVerde = numeroVerde,
            numeroEstero = numeroEstero,
            numeroFax = numeroFax,
            azienda = azienda,
            via = via,
            cap = cap,
            comune = comune,
            provincia = provincia,
            viaSedeLegale = viaSedeLegale,
            capSedeLegale = capSedeLegale,
            comuneSedeLegale = comuneSedeLegale,
            provinciaSedeLegale = provinciaSedeLegale,
            telefonoSedeLegale = telefonoSedeLegale,
            viaSedeSecondaria = viaSedeSecondaria,
            capSedeSecondaria = capSedeSecondaria,
            comuneSedeSecondaria = comuneSedeSecondaria,
            provinciaSedeSecondaria = provinciaSedeSecondaria,
            telefonoSedeSecondaria = telefonoSedeSecondaria
        ).right()
}
