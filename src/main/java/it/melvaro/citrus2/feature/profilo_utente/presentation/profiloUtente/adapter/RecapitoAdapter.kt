/*
 * Shows the user's addresses as a list with one row per element, each row giving the type, street
 * address, comune and provincia. The modificaContatti flag is fixed at construction. When it is
 * true, each row's edit control opens the address edit screen and passes that row's
 * RecapitoDomainModel through ProfiloUtenteFragmentDirections.actionToModificaRecapito. When it is
 * false, the edit control is hidden.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.ProfiloUtenteFragmentDirections
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureProfiloUtenteItemRecapitoBinding

class RecapitoAdapter(
    private val dataset: List<RecapitoDomainModel>,
    private val modificaContatti: Boolean
) : RecyclerView.Adapter<RecapitoAdapter.RecapitoViewHolder>() {
    class RecapitoViewHolder(val binding: FeatureProfiloUtenteItemRecapitoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecapitoViewHolder {
        return RecapitoViewHolder(
            FeatureProfiloUtenteItemRecapitoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecapitoViewHolder, position: Int) {
        val item = dataset[position]

        // Turns underscores into spaces, so "A_B" shows as "A B". A null tipoRecapito stays null.
        holder.binding.tipo.text = item.tipoRecapito?.replace("_", " ")
        holder.binding.indirizzo.text = item.denIndirizzo
        holder.binding.comune.text = item.denComune
        holder.binding.provincia.text = item.codProvincia

        // The flag is the same for every row, so each bind takes the same branch. A holder hidden
        // with GONE is never recycled into a row that needs the control visible.
        if (modificaContatti) {
            // The NavController is looked up from the clicked view, and the item captured at bind
            // time is the address that gets edited.
            holder.binding.modifica.setOnClickListener { view ->
                Navigation.findNavController(view)
                    .navigate(
                        ProfiloUtenteFragmentDirections.actionToModificaRecapito(item)
                    )
            }
        } else {
            holder.binding.modifica.visibility = View.GONE
        }
    }

    override fun getItemCount() = dataset.size
}
