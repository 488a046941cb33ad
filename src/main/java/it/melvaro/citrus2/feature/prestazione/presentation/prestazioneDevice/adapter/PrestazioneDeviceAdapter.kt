/*
 * Presents device service options as a single-choice list. Each row shows the option's name, plus
 * a tick when that model's tick flag is true. Tapping a row clears the flag on every item, sets it
 * on the tapped one, rebinds all rows and then hands the choice to the listener. The selection
 * lives in the tick flags of the dataset objects themselves, so the adapter changes the models it
 * was given.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDeviceResultTickDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneDeviceItemBinding

class PrestazioneDeviceAdapter(
    private val dataset: List<PrestazioneDeviceResultTickDomainModel>,
    private val sceltaOpzione: OnOpzioneSelectedListener
) :
    RecyclerView.Adapter<PrestazioneDeviceAdapter.ViewHolder>() {

    interface OnOpzioneSelectedListener {
        fun onSelected(prestazione: PrestazioneDeviceResultTickDomainModel)
    }

    override fun getItemCount(): Int = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FeaturePrestazioneDeviceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataset[position]
        holder.binding.prestazioneDeviceEtichetta.text = model.prestDevice.denPrestazione
        // Only a tick of true shows the mark; any other value hides it with GONE.
        when (model.tick) {
            true -> holder.binding.prestazioneDeviceTick.visibility = View.VISIBLE
            else -> holder.binding.prestazioneDeviceTick.visibility = View.GONE
        }
        // Set again on each bind because holders are recycled, so a click always refers to the
        // model now bound to this row.
        holder.binding.prestazioneDeviceContainer.setOnClickListener {
            onItemClicked(model, holder, it)
        }
    }

    class ViewHolder(val binding: FeaturePrestazioneDeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onItemClicked(
        elemento: PrestazioneDeviceResultTickDomainModel,
        holder: ViewHolder,
        view: View
    ) {
        // Only the clicked option stays ticked
        dataset.forEach { it.tick = false }
        elemento.tick = true
        /**
         * Rebinds every row so the previously ticked one loses its mark.
         */
        notifyDataSetChanged()

        holder.binding.prestazioneDeviceTick.visibility = View.VISIBLE
        sceltaOpzione.onSelected(elemento)
    }
}
