/*
 * Lists beneficiaries in a RecyclerView, each row showing surname and name, tax code with
 * formatted birth date, and a tick on the chosen one. The selection is kept in the tick flag of
 * the dataset items themselves. A tap clears every flag, sets the tapped item, redraws all rows
 * and hands the item to the listener supplied by the caller.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeaturePicBeneficiarioItemBinding

class BeneficiarioAdapter(private val dataset: List<NominativoDomainModel>,
                          private val scelta: OnBeneficiarioClickListener) :
    RecyclerView.Adapter<BeneficiarioAdapter.BeneficiarioViewHolder>() {
  class BeneficiarioViewHolder(val binding: FeaturePicBeneficiarioItemBinding) :
      RecyclerView.ViewHolder(binding.root)

  fun interface OnBeneficiarioClickListener {
    fun onBeneficiarioClick(beneficiario: NominativoDomainModel?)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiarioViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)

    val binding = FeaturePicBeneficiarioItemBinding.inflate(layoutInflater, parent, false)

    return BeneficiarioViewHolder(binding)
  }

  override fun onBindViewHolder(holder: BeneficiarioViewHolder, position: Int) {
    val beneficiario = dataset[position]

    // Missing nominativo parts become empty strings, so a null nominativo gives a name of a single
    // space.
    val nome = (beneficiario.nominativo?.denCognome ?: "") + " " +
        (beneficiario.nominativo?.denNome ?: "")
    holder.binding.nome.text = nome

    val codiceFiscale = beneficiario.nominativo?.codFiscale ?: ""
    val dataNascita = CommonTypeUtils.transformDateToPresentation(beneficiario.nominativo?.dataNascita)
    holder.binding.attributi.text = codiceFiscale + " - " + dataNascita

    // Visibility changes only when tick is non-null; when tick is null, the row keeps whatever
    // visibility its view already had.
    beneficiario.tick?.let {
      holder.binding.tick.visibility = if (it) View.VISIBLE else View.GONE
    }

    holder.binding.row.setOnClickListener { view ->
      selectBeneficiario(beneficiario, holder, view)
    }
  }

  override fun getItemCount(): Int = dataset.size

  private fun selectBeneficiario(beneficiario: NominativoDomainModel, holder: BeneficiarioViewHolder, view: View) {
    dataset.forEach { it.tick = false }

    beneficiario.tick = true

    // Redraws every row so the previously ticked one hides its tick; the next line shows the
    // tapped tick at once without waiting for the rebind.
    notifyDataSetChanged()

    holder.binding.tick.visibility = View.VISIBLE

    scelta.onBeneficiarioClick(beneficiario)
  }
}
