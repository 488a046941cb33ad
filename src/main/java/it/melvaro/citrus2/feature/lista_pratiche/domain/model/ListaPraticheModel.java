/*
 * Empty final class in the domain model package, declaring no fields or methods.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model;

public final class ListaPraticheModel {
}
