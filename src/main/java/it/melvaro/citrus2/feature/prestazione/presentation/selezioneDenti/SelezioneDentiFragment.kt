/*
 * Builds a grid of 32 checkboxes in code, one per tooth, prefilled from the last entry of
 * picData.prestazioniDanni. On confirm, it writes the checked numbers back into that entry and
 * returns to the previous screen. Each checkbox's tag holds its tooth number, which links the two
 * steps.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.selezioneDenti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.GridLayout
import androidx.navigation.fragment.findNavController
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.presentation.fragment.InjectionFragment
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance

/**
 * Tooth selection for the last danno added on the treatment plan screen. The chosen teeth (FDI
 * numbers) go into its listaCuraDentaria; with none chosen the plan screen drops the danno on
 * return.
 */
class SelezioneDentiFragment : InjectionFragment() {

    /**
     * Resolved from the container, so changes here are seen by any other screen holding the same
     * PICData.
     */
    private val picData: PICData by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.feature_selezione_denti_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain this id, or the non-null assertion throws.
        val griglia = view.findViewById<GridLayout>(R.id.selezioneDentiGriglia)!!
        // A null list or a missing entry gives an empty set, so nothing starts checked.
        val giaScelti = picData.prestazioniDanni.value?.lastOrNull()?.listaCuraDentaria.orEmpty()
        // Upper arch 18..11 21..28, lower arch 48..41 31..38, as seen facing the patient.
        val denti = (18 downTo 11) + (21..28) + (48 downTo 41) + (31..38)
        denti.forEach { numero ->
            griglia.addView(CheckBox(requireContext()).apply {
                text = numero.toString()
                // The confirm handler reads the number back from the tag rather than parsing the
                // label.
                tag = numero
                isChecked = numero in giaScelti
            })
        }
        view.findViewById<View>(R.id.selezioneDentiConferma)!!.setOnClickListener {
            // Every grid child is cast to CheckBox. The result follows grid order: checking 21 and
            // then 11 yields [11, 21].
            val scelti = (0 until griglia.childCount)
                .map { griglia.getChildAt(it) as CheckBox }
                .filter { it.isChecked }
                .map { it.tag as Int }
            // With no entry to update, nothing is stored, yet the screen still closes.
            picData.prestazioniDanni.value?.lastOrNull()?.listaCuraDentaria = scelti
            findNavController().navigateUp()
        }
    }
}
