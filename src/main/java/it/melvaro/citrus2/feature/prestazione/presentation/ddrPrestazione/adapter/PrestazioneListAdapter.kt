package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrElencoItemPrestazioneBinding
import it.melvaro.citrus2.module_feature_prestazione.R

/**
 * Adapter for the [RecyclerView] listing the prestazioni; a long click on an item asks whether to delete it.
 */
class PrestazioneListAdapter(
    private val context: Context, private val dataset: MutableList<DDRDatiPrestazioneDomainModel>, private val listener: PrestazioneAdapterListener
) : RecyclerView.Adapter<PrestazioneListAdapter.PrestazioneViewHolder>() {

    /**
     * Holds the binding of an item's views
     */
    class PrestazioneViewHolder(val binding: FeatureDdrElencoItemPrestazioneBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sets the views of the viewHolder to the data of the
     * element at the given position
     */
    override fun onBindViewHolder(holder: PrestazioneViewHolder, i: Int) {
        /**
         * dataset is the caller's list, not a copy: deleting an item here changes the caller's
         * list too.
         */
        val elemento = dataset[i]
        holder.apply {
            binding.apply {
                diagnosiText.text = elemento.prestazione?.prescrizione
                prestazioneText.text = elemento.prestazione?.descrizione
                importoText.text = "${elemento.prestazione?.importo} €"

                // The position passed on is the one captured when this row was bound.
                containerLayout.setOnClickListener { view ->
                    onItemClick(elemento, i, view)
                }
                // Returning true from showDeleteDialog consumes the long click, so the normal
                // click does not also fire.
                containerLayout.setOnLongClickListener { view ->
                    showDeleteDialog(elemento, view)
                }
            }
        }
    }

    /**
     * Inflates the view of an element in the List and returns it
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PrestazioneViewHolder {
        return PrestazioneViewHolder(FeatureDdrElencoItemPrestazioneBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * Returns the number of elements
     */
    override fun getItemCount(): Int {
        return dataset.size
    }

    /**
     * Shows a dialog when the user long clicks on an element to ask if they want to delete it
     */
    private fun showDeleteDialog(elemento: DDRDatiPrestazioneDomainModel, view: View): Boolean {
        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.ddr_elenco_prestazione_cancella)
            setPositiveButton(R.string.si) { dialog, which ->
                dataset.remove(elemento)
                notifyDataSetChanged()
                // The listener is called after the list changes, so it already sees the list
                // without the item.
                listener.onPrestazioneDeleted(elemento)
            }
            setNegativeButton(R.string.no) { dialog, which ->
                dialog.dismiss()
            }
            // The dialog cannot be dismissed by tapping outside it or pressing back; only "si" or
            // "no" closes it.
            setCancelable(false)
        }.show()
        return true
    }

    /**
     * Defines what happens when the user clicks on an element
     */
    private fun onItemClick(elemento: DDRDatiPrestazioneDomainModel, position: Int, view: View) {
        listener.onPrestazioneSelected(elemento, position)
    }

    interface PrestazioneAdapterListener {
        fun onPrestazioneSelected(prestazione: DDRDatiPrestazioneDomainModel, position: Int)
        fun onPrestazioneDeleted(prestazione: DDRDatiPrestazioneDomainModel)
    }

}
