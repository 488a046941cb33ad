/*
 * Shows a list of notifications in a RecyclerView, one inflated card per entry. onCreateViewHolder
 * inflates the item layout into a holder that keeps its binding. onBindViewHolder fills that
 * holder from the dataset entry at its position: a relative date, the text, an image and info
 * marker chosen by type, and a read-state icon. A tap on the card passes the bound model to the
 * callback given to the constructor.
 */
package it.melvaro.citrus2.feature.home.presentation.notifiche

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.home.domain.model.NotificheDomainModel
import it.melvaro.citrus2.module_feature_home.databinding.FeatureNotificaItemBinding
import it.melvaro.citrus2.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NotificheAdapter(
    private val context: Context,
    private val dataset: List<NotificheDomainModel>,
    private val itemClickedCallBack: (NotificheDomainModel) -> Unit
) : RecyclerView.Adapter<NotificheAdapter.NotificheViewHolder>() {

    /**
     * Picks a label by comparing the notification's year and day of year with the current ones;
     * e.g. with now on day 100 of the same year, day 100 gives "oggi, HH:mm", day 99 "ieri", days
     * 93 to 98 the weekday name, and a day before 93 or any other year the full date.
     */
    private fun formatRelativeDate(date: Date): String {
        val now = Calendar.getInstance().apply { time = Date() }
        val notificationDate = Calendar.getInstance().apply { time = date }
        // relative labels only make sense within the current year
        val sameYear = notificationDate[Calendar.YEAR] == now[Calendar.YEAR]

        // Formatters are created on each call with the Italian locale, so weekday and month names
        // come out in Italian.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.ITALY)
        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.ITALY) // es. giovedì
        val fullDateFormat = SimpleDateFormat("d MMM yyyy", Locale.ITALY)

        // Branches are tested in order, so the weekday branch only sees days that the first two
        // did not match.
        return when {
            sameYear && notificationDate[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR] -> {
                "oggi, ${timeFormat.format(date)}"
            }
            sameYear && notificationDate[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR] - 1 -> {
                "ieri"
            }
            sameYear && notificationDate[Calendar.DAY_OF_YEAR] >= now[Calendar.DAY_OF_YEAR] - 7 -> {
                dayOfWeekFormat.format(date) // Es. giovedì
            }
            else -> {
                fullDateFormat.format(date)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: NotificheViewHolder, position: Int) {
        val mdataset = dataset[position]
        // Date text is only set when the insertion date is non-null.
        mdataset.dataInserimento?.let {
            holder.binding.data.text = formatRelativeDate(it)
        }

        holder.binding.corpo.text = mdataset.descTesto
        // The listener captures this position's model and replaces any listener set by an earlier
        // bind of the same holder.
        holder.binding.card.setOnClickListener { itemClickedCallBack(mdataset) }

        // Case-insensitive match on the type: chatbot notifications get their own image and show
        // the info view, while every other type gets the generic image and has info removed from
        // the layout.
        if (mdataset.tipo.equals("chatbot", true)) {
            holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doctor_ebby))
            holder.binding.info.visibility = View.VISIBLE
        } else {
            holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_altro))
            holder.binding.info.visibility = View.GONE
        }

        // A null first-read date gets the single check, and any date gets the double check.
        val icon =
            when (mdataset.dataPrimaLettura) {
                null -> R.drawable.outline_check_24
                else -> R.drawable.outline_done_all_24
            }

        holder.binding.statoIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificheViewHolder {
        val binding = FeatureNotificaItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NotificheViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the card's views directly.
     */
    class NotificheViewHolder(val binding: FeatureNotificaItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
