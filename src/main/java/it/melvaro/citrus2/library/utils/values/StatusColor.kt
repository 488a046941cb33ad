/*
 * Five fixed colours; their ordinals follow declaration order, so inserting one shifts the rest.
 */
package it.melvaro.citrus2.library.utils.values

/**
 * The traffic-light colour of a claim's status.
 */
enum class StatusColor {
    SEMAFORO_GIALLO,
    SEMAFORO_ROSSO,
    SEMAFORO_VERDE,
    SEMAFORO_ARANCIONE,
    SEMAFORO_GRIGIO
}
