/*
 * Shows the user's policies as a list with one row per element. Each row shows the policy number,
 * the chosen option and a validity range. The range is built from the contract's start and end
 * dates, each formatted by CommonTypeUtils.transformDateToPresentation. The adapter only displays
 * data and adds no listeners.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.domain.model.contesto.PolizzaDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureProfiloUtenteItemPolizzaBinding
import it.melvaro.citrus2.module_feature_profilo_utente.R

class PolizzaAdapter(
    private val dataset: List<PolizzaDomainModel>
) : RecyclerView.Adapter<PolizzaAdapter.PolizzaViewHolder>() {
    class PolizzaViewHolder(val binding: FeatureProfiloUtenteItemPolizzaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolizzaViewHolder {
        val binding = FeatureProfiloUtenteItemPolizzaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        LayoutInflater.from(parent.context).inflate(R.layout.feature_profilo_utente_item_polizza, parent, false)
        /**
         * The holder is built on the binding's root view, so the binding fields used in
         * onBindViewHolder belong to the row the RecyclerView shows.
         */
        return PolizzaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PolizzaViewHolder, position: Int) {
        val item = dataset[position]

        holder.binding.numero.text = item.codNumPolizza
        holder.binding.opzione.text = item.denOpzione

        // A missing date becomes an empty string, but the separator stays. A contract with only an
        // end date shows " - " followed by that date, and one with no dates shows just " - ".
        holder.binding.validita.text =
            (item.dataDecorrenzaContratto?.let { CommonTypeUtils.transformDateToPresentation(it) } ?: "") + " - " + (item.dataScadenzaContratto?.let {
                CommonTypeUtils.transformDateToPresentation(
                    it
                )
            } ?: "")
    }

    override fun getItemCount() = dataset.size
}
