/*
 * Shows coverage documents as a list with one row per element, each row showing nomeDocumento.
 * Tapping a row hands that element's idDocumento to restCallback, and what happens next is left to
 * the caller. The list is fixed when the adapter is built, and the adapter offers no way to
 * replace it.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.profilo_utente.domain.model.DettaglioCoperturaDomainModel
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureProfiloUtenteItemCoperturaBinding

class DettaglioCoperturaAdapter(
    private val dataset: List<DettaglioCoperturaDomainModel>,
    private val restCallback: (String?) -> Unit
) : RecyclerView.Adapter<DettaglioCoperturaAdapter.DettaglioCoperturaViewHolder>() {
    class DettaglioCoperturaViewHolder(val binding: FeatureProfiloUtenteItemCoperturaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DettaglioCoperturaViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        return DettaglioCoperturaViewHolder(
            FeatureProfiloUtenteItemCoperturaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DettaglioCoperturaViewHolder, position: Int) {
        val item = dataset[position]

        holder.binding.coperturaNome.text = item.nomeDocumento
        // The listener is set again on every bind, so a recycled holder drops the id of its
        // previous row. A null idDocumento is passed to the callback unchanged.
        holder.binding.coperturaContainer.setOnClickListener {
            restCallback.invoke(item.idDocumento)
        }
    }

    override fun getItemCount() = dataset.size
}
