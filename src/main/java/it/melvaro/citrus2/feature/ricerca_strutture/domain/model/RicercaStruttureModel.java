/*
 * Final class with no declared members, so it holds no state and cannot be extended.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model;

public final class RicercaStruttureModel {
}
