/*
 * Binds a fixed list of MessaggioDomainModel to RecyclerView rows. onCreateViewHolder inflates a
 * FeatureMessaggiItemBinding for each row, and onBindViewHolder fills its text views, turning the
 * send date into an Italian relative label through formatData. Each row starts with the message
 * body cut to three lines. Its read button toggles between that and an expanded view, switching
 * its own label between two string resources.
 */
package it.melvaro.citrus2.feature.menu.presentation.messaggi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.menu.domain.model.MessaggioDomainModel
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureMessaggiItemBinding
import it.melvaro.citrus2.module_feature_menu.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MessaggiAdapter(
    private val context: Context,
    private val dataset: List<MessaggioDomainModel>
) :
    RecyclerView.Adapter<MessaggiAdapter.MessaggiViewHolder>() {

    class MessaggiViewHolder(val binding: FeatureMessaggiItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessaggiAdapter.MessaggiViewHolder {
        return MessaggiAdapter.MessaggiViewHolder(
            FeatureMessaggiItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return this.dataset.size
    }

    /**
     * Builds the label by comparing the year and day-of-year of the date with today's. The same
     * day gives "oggi", the day before gives "ieri", a day-of-year at most seven below today's
     * gives the Italian weekday name, and anything else gives the full date. For example, with
     * today at day 100, a date at day 95 shows its weekday name. Because the year must match, a
     * message from the last day of one year, read on the first day of the next, falls to the full
     * date format.
     */
    private fun formatData(data: Date): String {
        val currentDate = Calendar.getInstance()
        currentDate.time = Date()
        val calendar = Calendar.getInstance()
        calendar.time = data
        val sdfTime = SimpleDateFormat("HH:mm", Locale.ITALY)
        val sdfDayOfWeek = SimpleDateFormat("EEEE", Locale.ITALY)
        val sdf = SimpleDateFormat("d MMM yyyy", Locale.ITALY)
        val sameYear = calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
        var testoData = if (sameYear && calendar.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR))
            "oggi"
        else if (sameYear && calendar.get(Calendar.DAY_OF_YEAR) == (currentDate.get(Calendar.DAY_OF_YEAR) - 1))
            "ieri"
        else if (sameYear && calendar.get(Calendar.DAY_OF_YEAR) >= (currentDate.get(Calendar.DAY_OF_YEAR) - 7))
            sdfDayOfWeek.format(data)
        else
            sdf.format(data)
        // the time is shown only when the date is not at midnight
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // A date at exactly 00:00 gets no time appended, so a message sent at midnight shows the
        // date part alone.
        if (hour != 0 || minute != 0) {
            testoData = testoData + ", " + sdfTime.format(data)
        }
        return testoData
    }

    override fun onBindViewHolder(holder: MessaggiAdapter.MessaggiViewHolder, position: Int) {
        val messaggio = this.dataset[position]

        // A null send date leaves an empty label instead of calling formatData.
        holder.binding.messaggioDataInvio.text = messaggio.dataInvio?.let { formatData(it) } ?: ""
        holder.binding.messaggioOggetto.text = messaggio.oggetto
        holder.binding.messaggioPratica.text = messaggio.codNumPratica
        holder.binding.messaggioBeneficiario.text = StringBuilder()
            .append(messaggio.nomeBeneficiario)
            .append(" ")
            .append(messaggio.cognomeBeneficiario)
            .toString()
        holder.binding.messaggioTesto.text = messaggio.testo
        // This is reset on every bind because holders are recycled; without it a row could keep
        // the expanded state of the message it showed before.
        holder.binding.messaggioTesto.maxLines = 3
        holder.binding.messaggioLeggi.text = this.context.getString(R.string.messaggi_leggi)
        holder.binding.messaggioLeggi.setOnClickListener {
            // The current maxLines value is the only toggle state: 3 means collapsed, and any
            // other value is treated as expanded, with 100 as the expanded limit.
            if (holder.binding.messaggioTesto.maxLines == 3) {
                holder.binding.messaggioTesto.maxLines = 100
                holder.binding.messaggioLeggi.text =
                    this.context.getString(R.string.messaggi_riduci)
            } else {
                holder.binding.messaggioTesto.maxLines = 3
                holder.binding.messaggioLeggi.text =
                    this.context.getString(R.string.messaggi_leggi)
            }
        }
    }
}
