package it.melvaro.citrus2.feature.menu.data.model

import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

/**
 * Every property is nullable, so a source that omits any of the values can still build an
 * instance, and each missing value reaches the domain model as null.
 */
data class ContattiDataModel (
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
) : ToDomainModel<ContattiDomainModel> {
    /**
     * Arguments are passed by name, so this mapping does not depend on the parameter order of
     * ContattiDomainModel. A field added here needs a matching parameter there and a line below,
     * or it is silently dropped in the conversion.
     */
    override fun toDomainModel(): ContattiDomainModel {
        return ContattiDomainModel(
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
        )
    }
}
