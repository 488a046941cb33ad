/*
 * Shows the family members of the current profile as a read-only list, one row per element. Each
 * row shows the member's full name and the kind of relationship. It has no click handling and no
 * way to replace the list.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.domain.model.contesto.FamiliareDomainModel
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureProfiloUtenteItemFamiliareBinding

class FamiliareAdapter(
    private val dataset: List<FamiliareDomainModel>
) : RecyclerView.Adapter<FamiliareAdapter.FamiliareViewHolder>() {
    class FamiliareViewHolder(val binding: FeatureProfiloUtenteItemFamiliareBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamiliareViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the inflated row to the parent
         * itself.
         */
        return FamiliareViewHolder(
            FeatureProfiloUtenteItemFamiliareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FamiliareViewHolder, position: Int) {
        val item = dataset[position]

        // Puts the surname first with one space in between, so surname "X" and name "Y" show as "X
        // Y".
        holder.binding.nome.text = item.denCognome + " " + item.denNome
        holder.binding.grado.text = item.tipoLegame
    }

    override fun getItemCount() = dataset.size
}
