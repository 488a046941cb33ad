/*
 * Binds a paged list of PIC practices to cards and passes taps back through the Listener instead
 * of navigating itself. Items are matched by numPratica for identity and compared by equality for
 * content. onCreateViewHolder inflates the item layout and onBindViewHolder fills it, giving null
 * placeholders a click listener that does nothing.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.presentation.util.PraticaUtil
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureListaPraticheItemPicBinding

class PicAdapter(private val clickListener: Listener) :
    PagedListAdapter<PICDomainModel, PicAdapter.PicViewHolder>(diffCallback) {


    class PicViewHolder(val binding: FeatureListaPraticheItemPicBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PicViewHolder, position: Int) {
        val pic = getItem(position)
        if (pic != null) {
            holder.binding.apply {
                // The state is passed here as nullable, so what setStatusColor returns for null
                // decides both colours, and a null state leaves the label empty.
                picCardView.strokeColor = PraticaUtil.setStrokeColor(root.context, PraticaUtil.setStatusColor(pic.statoPratica))
                picTabCard.setBackgroundColor(PraticaUtil.setTopColor(root.context, PraticaUtil.setStatusColor(pic.statoPratica)))
                picStatoTextView.text = pic.statoPratica?.stato
                // A null or empty damage list clears the service text rather than calling
                // getPrestazione.
                picTextViewPrestazione.text =
                        if (pic.danni?.isNotEmpty() == true) PraticaUtil.getPrestazione(pic.danni) else null
                picTextViewNumPratica.text = pic.numPratica
                picAppuntamentoTextView.text =
                    pic.appuntamentoPerIscritto
                picTextViewData.text = CommonTypeUtils.transformDateToPresentation(pic.dataRichiesta)
            }
            holder.binding.root.setOnClickListener {
                // The listener receives the item captured when this holder was bound.
                clickListener.onPraticaClick(pic)
            }
        } else holder.binding.root.setOnClickListener {  }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicViewHolder {
        val binding = FeatureListaPraticheItemPicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PicViewHolder(binding)
    }


    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<PICDomainModel>() {
            override fun areContentsTheSame(
                oldItem: PICDomainModel,
                newItem: PICDomainModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: PICDomainModel,
                newItem: PICDomainModel
            ): Boolean {
                // The same practice number means the same row, so moves and updates are tracked by
                // numPratica.
                return oldItem.numPratica == newItem.numPratica
            }

        }
    }

    /**
     * Callback passed to the constructor and invoked once for each tap on a loaded card.
     */
    interface Listener {
        fun onPraticaClick(pratica: PICDomainModel)
    }
}
