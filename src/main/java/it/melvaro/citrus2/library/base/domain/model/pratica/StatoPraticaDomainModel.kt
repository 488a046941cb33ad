/*
 * Lists ten states with a stato label equal to the name with underscores as spaces, except
 * CONCLUSA_DANNI_RESPINTI, labelled "DANNI RESPINTI".
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

enum class StatoPraticaDomainModel(val stato: String) {
    IN_LAVORAZIONE("IN LAVORAZIONE"),
    SOSPESA("SOSPESA"),
    IN_PAGAMENTO("IN PAGAMENTO"),
    CONCLUSA("CONCLUSA"),
    RESPINTA("RESPINTA"),
    AUTORIZZATA("AUTORIZZATA"),
    CONCLUSA_DANNI_RESPINTI("DANNI RESPINTI"),
    ANNULLATA("ANNULLATA"),
    ALTRO("ALTRO"),
    UNKNOWN("UNKNOWN")
}
