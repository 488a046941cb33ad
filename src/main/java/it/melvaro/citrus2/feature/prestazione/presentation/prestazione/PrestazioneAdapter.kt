/*
 * Binds a fixed list of PrestazioneDomainModel items into FeaturePrestazioneItemBinding rows and
 * passes a tapped row's item to a PrestazioneSelectionListener. onCreateViewHolder inflates a row
 * without attaching it to the parent. onBindViewHolder fills the label, the optional image and the
 * optional medico line from the item at that position. getItemCount keeps positions inside the
 * list, which is held as given with no method here to replace it.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazione

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneItemBinding

/**
 * {@link RecyclerView.Adapter} that can display a list of prestazioni.
 */
class PrestazioneAdapter(
    private val tipoStruttura: Int?,
    private val prestazioni: List<PrestazioneDomainModel>,
    private val sceltaOpzione: PrestazioneSelectionListener,
    private val context: Context
) : RecyclerView.Adapter<PrestazioneAdapter.PrestazioneViewHolder>() {

    override fun onBindViewHolder(holder: PrestazioneViewHolder, position: Int) {
        val prestazione = prestazioni[position]
        // tipoStruttura is fixed for the whole adapter and used as a drawable resource id, so
        // either every row gets this image or none does and the layout's own image stays.
        if (tipoStruttura != null) {
            holder.binding.prestazioneFoto.setImageDrawable(context.getDrawable(tipoStruttura))
        }
        holder.binding.prestazioneEtichetta.text = prestazione.prestazioneStrutturaSanitaria

        // Both branches set visibility because holders are recycled: a row that once showed a
        // medico must be hidden again when the next item bound to it has none.
        if (prestazione.medico != null) {
            holder.binding.prestazioneDescrizione.text = prestazione.medico
            holder.binding.prestazioneDescrizione.visibility = View.VISIBLE
        } else holder.binding.prestazioneDescrizione.visibility = View.GONE

        with(holder.binding.root) {
            // The listener is replaced on every bind, so a tap reports the item now bound to this
            // holder, not one from an earlier bind.
            setOnClickListener { notifyClick(prestazione, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrestazioneViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = FeaturePrestazioneItemBinding.inflate(inflater, parent, false)
        return PrestazioneViewHolder(binding)
    }

    private fun notifyClick(prestazione: PrestazioneDomainModel, view: View) {
        sceltaOpzione.onPrestazioneSelected(prestazione)
    }

    /**
     * The list size bounds the positions passed to onBindViewHolder, so an empty list shows no
     * rows.
     */
    override fun getItemCount(): Int = prestazioni.size

    class PrestazioneViewHolder(val binding: FeaturePrestazioneItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PrestazioneSelectionListener {
        fun onPrestazioneSelected(prestazione: PrestazioneDomainModel)
    }
}
