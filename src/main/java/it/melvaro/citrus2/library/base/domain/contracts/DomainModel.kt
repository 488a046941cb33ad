package it.melvaro.citrus2.library.base.domain.contracts

/**
 * Marks a domain model.
 */
interface DomainModel
