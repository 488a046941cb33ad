/*
 * Shows a list of nominativi in a RecyclerView, one row per entry. Each row holds the surname and
 * name, the fiscal code with the formatted birth date, and a tick mark that mirrors the entry's
 * tick flag. Clicking a row makes that entry the only ticked one, redraws the list and reports the
 * entry to the listener. The selection is stored on the model objects of the list passed in, so
 * whoever owns that list sees the changed tick flags.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeatureDeviceBeneficiarioItemBinding

internal class DeviceBeneficiarioAdapter(
    private val dataset: List<NominativoDomainModel>,
    private val scelta: OnBeneficiarioSelectedListener
) :
    RecyclerView.Adapter<DeviceBeneficiarioAdapter.DeviceBeneficiarioViewHolder>() {

    interface OnBeneficiarioSelectedListener {
        fun onBeneficiarioSelected(beneficiario: NominativoDomainModel?)
    }

    class DeviceBeneficiarioViewHolder(
        private val binding: FeatureDeviceBeneficiarioItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): FeatureDeviceBeneficiarioItemBinding {
            return binding
        }
    }

    /**
     * Clearing every flag and then calling notifyDataSetChanged rebinds all rows, which hides the
     * tick on whichever row was ticked before; the direct visibility change shows the new tick at
     * once.
     */
    private fun onBeneficiarioClicked(
        beneficiario: NominativoDomainModel,
        holder: DeviceBeneficiarioViewHolder,
        view: View?,
    ) {
        // Single selection: clear every tick before marking the clicked one
        for (benef in dataset) {
            benef.tick = false
        }
        beneficiario.tick = true
        notifyDataSetChanged()
        holder.getBinding().tick.visibility = View.VISIBLE
        scelta.onBeneficiarioSelected(beneficiario)
    }

    override fun onBindViewHolder(holder: DeviceBeneficiarioViewHolder, position: Int) {
        val beneficiario = dataset[position]
        // When nominativo is null, both names become empty and the text is a single space.
        holder.getBinding().name.text = (beneficiario.nominativo?.denCognome ?: "") + " " + (beneficiario.nominativo?.denNome ?: "")
        holder.getBinding().attributi.text =
            (beneficiario.nominativo?.codFiscale ?: "") + " - " + CommonTypeUtils.transformDateToPresentation(beneficiario.nominativo?.dataNascita)

        // A null tick leaves the tick view with the visibility it had from the holder's previous
        // binding.
        beneficiario.tick?.also {
            if (it){
                holder.getBinding().tick.visibility = View.VISIBLE
            }else{
                holder.getBinding().tick.visibility = View.GONE

            }
        }
        // The listener captures the entry bound at this moment; each rebind of the holder replaces
        // it with the entry for the new position.
        holder.getBinding().row.setOnClickListener { view ->
            onBeneficiarioClicked(
                beneficiario,
                holder,
                view
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceBeneficiarioViewHolder {
        return DeviceBeneficiarioViewHolder(
            FeatureDeviceBeneficiarioItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return this.dataset.size
    }
}
