/*
 * Feeds an expandable list where each group header is a title from listaTitoli and its children
 * are the descrizione values of the PrestazioneDomainModel list that mappaPrestazioni holds under
 * that title. Every group position is first turned into a title through listaTitoli, and that
 * title is then looked up with getValue. A title with no map entry therefore throws
 * NoSuchElementException as soon as its children are counted or read. Headers and children inflate
 * the same item layout and differ only in the bold typeface set on headers.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDomainModel
import it.melvaro.citrus2.module_feature_prestazione.R

class PrestazioneExpandableListAdapter(
    private val context: Context,
    private val listaTitoli: List<String>,
    private val mappaPrestazioni: Map<String, List<PrestazioneDomainModel>>
) : BaseExpandableListAdapter() {


    /**
     * The `!!` turns a model whose descrizione is null into a NullPointerException when its row is
     * bound.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): String =
        mappaPrestazioni.getValue(listaTitoli[listPosition])[expandedListPosition].descrizione!!


    /**
     * The id is only the index within the group, so children of different groups share ids;
     * hasStableIds therefore reports false.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long =
        expandedListPosition.toLong()

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val descrizione = getChild(listPosition, expandedListPosition)
        // A recycled convertView is reused as is; the layout is inflated only when none is
        // offered, with parent supplying layout params but not attached to.
        val elementView = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.feature_ddr_prestazione_custom_view_item, parent, false)
        val idView = elementView.findViewById<TextView>(R.id.prestazioneListaItem)!!
        idView.text = descrizione
        return elementView
    }

    override fun getChildrenCount(listPosition: Int): Int =
        mappaPrestazioni.getValue(listaTitoli[listPosition]).size

    override fun getGroup(listPosition: Int): Any? =
        listaTitoli[listPosition]


    override fun getGroupCount(): Int =
        listaTitoli.size

    override fun getGroupId(listPosition: Int): Long =
        listPosition.toLong()

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val titleGroup = getGroup(listPosition) as String
        val groupView = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.feature_ddr_prestazione_custom_view_item, parent, false)
        val lblListHeader = groupView.findViewById<TextView>(R.id.prestazioneListaItem)!!
        // Bold is the only visual difference from a child row, since both rows come from the same
        // layout.
        lblListHeader.setTypeface(null, Typeface.BOLD)
        lblListHeader.text = titleGroup
        return groupView
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int) = true
}
