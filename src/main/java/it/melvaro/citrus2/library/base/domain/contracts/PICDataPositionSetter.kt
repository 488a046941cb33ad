/*
 * Called by screens when shown, as RicercaStruttureFragment does in onResume.
 */
package it.melvaro.citrus2.library.base.domain.contracts

/**
 * A screen of the PIC flow that records itself as the current position in PICData.
 */
interface PICDataPositionSetter {
    fun setCurrentposition()
}
