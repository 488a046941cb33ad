/*
 * Shows each entry of a JSON array as a tappable row in a RecyclerView. Each row shows a
 * normalized claim name, a marker when that name equals the current claim, and a comma-joined list
 * of institutions. Tapping a row passes the normalized claim to the callback. Rows are read from
 * the array by position.
 */
package it.melvaro.citrus2.app.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.databinding.DialogSceltaPolizzaItemBinding

import java.util.Locale

import org.json.JSONArray

class SceltaPolizzaAdapter(
    private val dataset: JSONArray, private val claimAttuale: String?,
    private val onItemClicked: (String) -> Unit
) :
    RecyclerView.Adapter<SceltaPolizzaAdapter.SceltaPolizzaViewHolder>() {
    /**
     * Initialize view objects if any
     */
    class SceltaPolizzaViewHolder(
        val binding: DialogSceltaPolizzaItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Bind the data to the view objects given the position in the dataset
     */
    override fun onBindViewHolder(holder: SceltaPolizzaViewHolder, position: Int) {
        val elemento = dataset.getJSONObject(position)
        /**
         * getJSONObject and getString throw JSONException when an entry or its "claim" key is
         * missing.
         */
        val claimName = elemento.getString("claim")
        /**
         * Underscores become hyphens and letters become lowercase, for example "CLAIM_AB_C"
         * becomes "claim-ab-c".
         */
        val claimText = claimName.replace("_", "-").lowercase(Locale.ROOT)

        /**
         * The comparison ignores case, and a null current claim never matches, so the marker stays
         * GONE.
         */
        holder.binding.dialogClaimUso.visibility =
            if (claimText.equals(other = claimAttuale, true)) View.VISIBLE else View.GONE
        /**
         * Only the displayed text drops "claim-", so "claim-ab-c" shows "ab-c" while the click
         * still sends "claim-ab-c".
         */
        holder.binding.dialogClaimNome.text = claimText.replace(oldValue = "claim-", newValue = "")

        val istituzioni = elemento.getJSONArray("istituzioni")
        var istituzioniText = ""
        /**
         * An empty "istituzioni" array leaves the text empty, and later names are appended after
         * ", ".
         */
        for (i in 0 until istituzioni.length()) {
            if (i == 0)
                istituzioniText = istituzioni.getString(i)
            else
                istituzioniText += ", " + istituzioni.getString(i)
        }
        holder.binding.dialogIstituzioni.text = istituzioniText
        holder.binding.rootContainer.setOnClickListener {
            onItemClicked(claimText)
        }
    }

    /**
     * Create the view holder inflating the item layout
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SceltaPolizzaViewHolder {
        val binding = DialogSceltaPolizzaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SceltaPolizzaViewHolder(binding)
    }

    /**
     * Return the dataset size
     */
    override fun getItemCount(): Int = dataset.length()
}
