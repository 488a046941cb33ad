/*
 * Renders a list of facility search results, one row per StrutturaResultDomainModel, and passes
 * row taps to a ListaStruttureListener. Each row shows either its first doctor or the facility's
 * own details. For a facility with a non-empty noteIscritto, a notice icon opens a modal dialog
 * with those notes.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureRicercaStruttureItemListBinding
import it.melvaro.citrus2.module_feature_ricerca_strutture.R
import it.melvaro.citrus2.R as AppR

class ListaStruttureAdapter(
    elementi: List<StrutturaResultDomainModel>,
    sceltaOpzione: ListaStruttureListener,
    private val context: Context
) : RecyclerView.Adapter<ListaStruttureAdapter.ViewHolder>() {

    private val items: List<StrutturaResultDomainModel> = elementi

    private val listener: ListaStruttureListener = sceltaOpzione

    class ViewHolder(val binding: FeatureRicercaStruttureItemListBinding) :
        RecyclerView.ViewHolder(binding.root)

    @Keep
    interface ListaStruttureListener {
        fun onClick(elemento: StrutturaResultDomainModel)
    }

    /**
     * Rows whose struttura is null return before anything is bound, and so also get no click
     * listener. The type icon is only set when tipo is present.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val elemento = items[position]
        val struttura = elemento.struttura ?: return
        (struttura.tipo)?.let {
            holder.binding.elementoTipo.setImageDrawable(ContextCompat.getDrawable(context, it.imageID))
        }
        // Only the first entry of medici is shown, with the structure name as the secondary text.
        // An empty doctor list shows the facility instead.
        elemento.medici?.firstOrNull()?.let {

            run {

                // When medico is null the name is built from the surname and first name, e.g.
                // cognome "Rossi" and nome "Mario" give "Rossi Mario".
                holder.binding.elementoNome.text = it.medico ?: "${it.cognome} ${it.nome}"
                holder.binding.elementoSpecializzazione.visibility = View.VISIBLE
                holder.binding.elementoSpecializzazione.text = it.specializzazione
                holder.binding.elementoInfo.text = struttura.denominazione
                holder.binding.elementoAvviso.visibility = View.GONE
            }

        }?:run {
            holder.binding.elementoNome.text = struttura.denominazione
            holder.binding.elementoSpecializzazione.visibility = View.GONE
            // Example: indirizzo "Via Roma 1", localita "Milano" and codiceProvincia "MI" give
            // "Via Roma 1 \nMilano (MI)". A null field prints as "null" in the template.
            val info = "${struttura.indirizzo} \n${struttura.localita} (${struttura.codiceProvincia})"
            holder.binding.elementoInfo.text = info
            if (struttura.noteIscritto.isNullOrEmpty()) {
                holder.binding.elementoAvviso.visibility = View.GONE
            } else {
                holder.binding.elementoAvviso.visibility = View.VISIBLE
                // The listener is only attached when the notes are non-empty, which is what lets
                // onInfoClick assert noteIscritto non-null.
                holder.binding.elementoAvviso.setOnClickListener { view: View ->
                    onInfoClick(struttura, view)
                }
            }
        }
        // Every bound row, doctor or facility, reports the whole StrutturaResultDomainModel to the
        // listener; the tapped view is ignored.
        holder.binding.elementoContainer.setOnClickListener(fun (view: View) { onItemClick(elemento, view) })
    }

    private fun onInfoClick(struttura: SedeDomainModel, view: View) {
        showInfoDialog(struttura.noteIscritto!!)
    }

    private fun onDialogOkClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun showInfoDialog(info: String) {
        val dialog: Dialog
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(R.string.strutturaInfoTitle)
        builder.setMessage(info)
        builder.setPositiveButton(AppR.string.ok, { di: DialogInterface, i: Int -> onDialogOkClick(di, i) })
        // With cancelling disabled, the only way to close the dialog is the OK button, which
        // dismisses it through onDialogOkClick.
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()
    }

    private fun onItemClick(
        elemento: StrutturaResultDomainModel,
        view: View
    ) {
        listener.onClick(elemento)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FeatureRicercaStruttureItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun getItemCount(): Int {
        return items.size
    }


}
