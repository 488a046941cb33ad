/*
 * Binds a paged list of DDR practices to cards and opens the detail screen when a card is tapped.
 * The paging adapter diffs pages with diffCallback: it matches items by numPratica and redraws
 * them when whole-object equality fails. onCreateViewHolder inflates the item binding and
 * onBindViewHolder fills it. Navigation goes through the item view's NavController, so the list
 * must sit inside a navigation host.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche.adapter

import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche.ListaPraticheFragmentDirections
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.presentation.util.PraticaUtil
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureListaPraticheItemDdrBinding

class DdrAdapter :
    PagedListAdapter<DDRDomainModel, DdrAdapter.DdrViewHolder>(diffCallback) {

    class DdrViewHolder(val binding: FeatureListaPraticheItemDdrBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DdrViewHolder, position: Int) {
        val ddr = getItem(position)
        /**
         * A null item is a placeholder that paging has not loaded yet; its holder is left unbound
         * and gets an empty click listener, so a tap does nothing.
         */
        if (ddr != null) {
            // The pair's first value is a string resource id for the amount label, and its second
            // value is the amount text shown beside it.
            val importoDanni = PraticaUtil.getImportoDanni(ddr)
            holder.binding.apply {
                // Binding needs statoPratica to be set, since it is dereferenced with !! here and
                // on the next two lines.
                ddrCardView.strokeColor = PraticaUtil.setStrokeColor(root.context, PraticaUtil.setStatusColor(ddr.statoPratica!!))
                ddrTabCard.setBackgroundColor(PraticaUtil.setTopColor(root.context, PraticaUtil.setStatusColor(ddr.statoPratica!!)))
                ddrStatoTextView.text = ddr.statoPratica!!.stato
                ddrTextViewData.text = CommonTypeUtils.transformDateToPresentation(ddr.dataRichiesta)
                val prestazioni: String? = PraticaUtil.getPrestazione(ddr.danni)
                ddrTextViewPrestazione.text = prestazioni ?: ""
                // Limit the text to as many whole lines as fit in the view's measured height
                ddrTextViewPrestazione.doOnPreDraw {
                    // From API 28 the height of the first laid-out line is measured; older
                    // versions use lineHeight. For example, a 100px-high view with 32px lines gets
                    // maxLines 3.
                    val lineHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val rect = Rect()
                        ddrTextViewPrestazione.getLineBounds(0, rect)
                        rect.bottom - rect.top
                    } else {
                        ddrTextViewPrestazione.lineHeight
                    }
                    ddrTextViewPrestazione.maxLines = ddrTextViewPrestazione.height / lineHeight
                }
                ddrTextViewNumPratica.text = ddr.numPratica
                ddrTextViewImporto.text = importoDanni.second
                importo.text = root.context.getText(importoDanni.first)
            }

            // The listener captures this item, so a recycled holder that is bound again gets the
            // new item's listener.
            holder.binding.root.setOnClickListener {
                val action =
                    ListaPraticheFragmentDirections.actionListaPraticheFragmentToDettaglioPraticheFragment(
                        pratica = ddr
                    )
                holder.binding.root.findNavController().navigate(directions = action)
            }
        } else holder.binding.root.setOnClickListener {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DdrViewHolder {
        val binding = FeatureListaPraticheItemDdrBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DdrViewHolder(binding)
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<DDRDomainModel>() {
            override fun areContentsTheSame(
                oldItem: DDRDomainModel,
                newItem: DDRDomainModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: DDRDomainModel,
                newItem: DDRDomainModel
            ): Boolean {
                // Identity is the practice number, so two entries sharing numPratica count as the
                // same row.
                return oldItem.numPratica == newItem.numPratica
            }

        }
    }
}
