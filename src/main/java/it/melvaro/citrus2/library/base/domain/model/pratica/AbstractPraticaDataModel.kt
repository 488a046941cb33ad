/*
 * Empty abstract base type that declares no members or constructor parameters.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

abstract class AbstractPraticaDataModel
