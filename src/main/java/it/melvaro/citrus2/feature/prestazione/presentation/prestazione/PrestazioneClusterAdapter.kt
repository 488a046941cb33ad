/*
 * Shows a fixed list of PrestazioneClusterResultDomainModel items in the same row layout as
 * PrestazioneAdapter, with one shared drawable on every row. Taps forward the row's item to a
 * PrestazioneClusterSelectionListener. Rows are inflated in onCreateViewHolder, filled per
 * position in onBindViewHolder, and getItemCount keeps positions inside the list.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazione

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneItemBinding

import timber.log.Timber

/**
 * {@link RecyclerView.Adapter} that can display a list of cluster prestazioni.
 */
class PrestazioneClusterAdapter(
    private val odontoiatricaPrestazioneDrawable: Drawable,
    private val prestazioni: List<PrestazioneClusterResultDomainModel>,
    private val sceltaOpzione: PrestazioneClusterSelectionListener,
    private val context: Context
) : RecyclerView.Adapter<PrestazioneClusterAdapter.PrestazioneClusterViewHolder>() {

    override fun onBindViewHolder(holder: PrestazioneClusterViewHolder, position: Int) {
        val prestazione = prestazioni[position]
        // Logs the entire list through Timber at debug level each time any row is bound, not just
        // the item for this position.
        Timber.d("Inputed list: $prestazioni")
        // The same Drawable instance is set on every row, whatever the item.
        holder.binding.prestazioneFoto.setImageDrawable(odontoiatricaPrestazioneDrawable)
        // The label falls back to denPrestazione only when descPrestazioneClinica is null; a
        // non-null description is shown as it is.
        holder.binding.prestazioneEtichetta.text =
            prestazione.descPrestazioneClinica ?: prestazione.denPrestazione

        with(holder.binding.root) {
            // The listener is reset on each bind so the click reports the item currently at this
            // holder.
            setOnClickListener { notifyClick(prestazione, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrestazioneClusterViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = FeaturePrestazioneItemBinding.inflate(inflater, parent, false)
        return PrestazioneClusterViewHolder(binding)
    }

    private fun notifyClick(prestazione: PrestazioneClusterResultDomainModel, view: View) {
        sceltaOpzione.onPrestazioneClusterSelected(prestazione)
    }

    override fun getItemCount(): Int = prestazioni.size

    class PrestazioneClusterViewHolder(val binding: FeaturePrestazioneItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PrestazioneClusterSelectionListener {
        fun onPrestazioneClusterSelected(prestazione: PrestazioneClusterResultDomainModel)
    }
}
