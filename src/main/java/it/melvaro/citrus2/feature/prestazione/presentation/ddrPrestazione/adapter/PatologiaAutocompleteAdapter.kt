/*
 * Backs an autocomplete field of diseases and narrows the rows shown to those whose description
 * contains the typed text. The full list is copied into allItems once, at construction.
 * performFiltering builds the matches from that copy, and publishResults swaps them into the
 * adapter's own list, which clear and add change in place. getView then reads the current matches
 * through items.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.google.android.material.textview.MaterialTextView
import it.melvaro.citrus2.feature.prestazione.domain.model.PatologiaDomainModel
import it.melvaro.citrus2.module_feature_prestazione.R
import java.util.Locale

class PatologiaAutocompleteAdapter(
    context: Context, private val resourceId: Int, private val items: ArrayList<PatologiaDomainModel>
) : ArrayAdapter<PatologiaDomainModel>(context, resourceId, items) {
    /**
     * The clone keeps every disease available after clear() has emptied items.
     */
    private val allItems: ArrayList<PatologiaDomainModel> = items.clone() as ArrayList<PatologiaDomainModel>
    private var filteredItems: ArrayList<PatologiaDomainModel> = arrayListOf()


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var tempRow = convertView
        if (tempRow == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            tempRow = inflater.inflate(resourceId, null)
        }
        items[position].let { item ->
            tempRow?.findViewById<MaterialTextView>(R.id.patologia_descrizione)?.text = item.descPatologia
        }
        return tempRow!!
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * Keeps the diseases whose description contains the typed text, ignoring case
     */
    private var filter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return if (constraint != null) {
                filteredItems.clear()

                allItems.forEach { patologia ->
                    if (patologia.descPatologia?.lowercase(Locale.ITALIAN)?.contains(constraint.toString().lowercase(Locale.ITALIAN))!!) {
                        filteredItems.add(patologia)
                    }
                }

                FilterResults().apply {
                    values = filteredItems
                    count = filteredItems.size
                }

            } else {
                FilterResults()
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filteredResultsArray = results?.values as ArrayList<PatologiaDomainModel>?

            if (results != null && results.count > 0) {
                // This runs only when something matched; with no match or a null constraint, the
                // list shown stays as it was.
                clear()
                // The matches are copied into a new list before they are added, so the loop does
                // not walk filteredItems, which the next filtering pass clears and refills.
                ArrayList(filteredResultsArray ?: emptyList()).forEach { item ->
                    add(item)
                }
                notifyDataSetChanged()
            }
        }

        // Gives the text written into the field when the user picks a suggestion.
        override fun convertResultToString(resultValue: Any): String {
            val patologiaDomainModel = resultValue as PatologiaDomainModel
            return patologiaDomainModel.descPatologia!!
        }
    }

}
