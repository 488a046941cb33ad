/*
 * Shows one row per damage entry of a practice from a fixed list, so the item count is the list
 * size. Two flags chosen at construction select the row layout. With isTipoPic set, the PIC
 * container shows only the service text. Otherwise the DDR container shows the service, the
 * requested and paid amounts, the payment date and the refusal reason. The practice status decides
 * whether the paid amount is shown or masked.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusDannoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.StatoPraticaDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureDettaglioPrestazioneRichiesteItemBinding
import java.util.Locale

class CitrusDannoAdapter(
    private val dataset: List<CitrusDannoDomainModel>,
    private val isTipoOk: Boolean,
    private val isTipoPic: Boolean,
    private val statoPratica: StatoPraticaDomainModel?,
) : RecyclerView.Adapter<CitrusDannoAdapter.PrestazioneViewHolder>() {

    class PrestazioneViewHolder(
        val binding: FeatureDettaglioPrestazioneRichiesteItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PrestazioneViewHolder, position: Int) {

        val item = dataset[position]

        /**
         * When isTipoOk is false, neither container nor any text is touched, and only the
         * separator rule below applies.
         */
        if (isTipoOk) {
            if (isTipoPic) {
                holder.binding.picContainer.visibility = View.VISIBLE
                holder.binding.ddrContainer.visibility = View.GONE

                // A null prestazione hides the text view instead of showing an empty string.
                item.prestazione?.let {
                    holder.binding.picCampoText.visibility = View.VISIBLE
                    holder.binding.picCampoText.text = it
                } ?: run {
                    holder.binding.picCampoText.visibility = View.GONE
                }
            } else {
                holder.binding.picContainer.visibility = View.GONE
                holder.binding.ddrContainer.visibility = View.VISIBLE

                item.prestazione?.let {
                    holder.binding.ddrCampoText.visibility = View.VISIBLE
                    holder.binding.ddrCampoText.text = it
                } ?: run {
                    holder.binding.ddrCampoText.visibility = View.GONE
                }

                // Formatting uses the Italian locale, so 12.5 becomes "12,50 €" with a decimal
                // comma. A null amount shows "0,00 €".
                holder.binding.ddrRichiestoText.text = item.impRichiesto?.let {
                    String.format(Locale.ITALIAN, "%.2f €", it.toDouble())
                } ?: run {
                    "0,00 €"
                }

                // The paid amount appears only outside SOSPESA, IN_LAVORAZIONE and UNKNOWN. A null
                // statoPratica matches none of them, so the amount is shown.
                holder.binding.ddrLiquidatoText.text =
                    if (statoPratica != StatoPraticaDomainModel.SOSPESA && statoPratica != StatoPraticaDomainModel.IN_LAVORAZIONE && statoPratica != StatoPraticaDomainModel.UNKNOWN) {
                        item.impAttuale?.let {
                            String.format(Locale.ITALIAN, "%.2f €", it.toDouble())
                        } ?: run {
                            "0,00 €"
                        }
                    } else {
                        "---"
                    }

                // The payment row is shown only when a payment date exists, and the date is
                // converted by CommonTypeUtils before display.
                item.dataPagamento?.let {
                    holder.binding.ddrPagamentoContainer.visibility = View.VISIBLE
                    holder.binding.ddrPagamentoText.text = CommonTypeUtils.transformDateToPresentation(it)
                } ?: run {
                    holder.binding.ddrPagamentoContainer.visibility = View.GONE
                }

                // The refusal-reason row follows the same rule: visible only when motivoRifiuto is
                // non-null.
                item.motivoRifiuto?.let {
                    holder.binding.ddrMotivoContainer.visibility = View.VISIBLE
                    holder.binding.ddrMotivoText.text = it
                } ?: run {
                    holder.binding.ddrMotivoContainer.visibility = View.GONE
                }
            }
        }

        /**
         * Only the row at the last index hides its separator, so the list ends without a trailing
         * divider. With 3 items, only position 2 matches.
         */
        if (position == (dataset.size - 1)) {
            holder.binding.separatorLayout.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrestazioneViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = FeatureDettaglioPrestazioneRichiesteItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrestazioneViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }
}
