/*
 * Adapts a list of Informativa items to an ExpandableListView. Groups are the items in list order,
 * each with a single child holding its contenuto text. Group and child rows come from two
 * data-binding layouts, and a recycled row is rebound instead of inflated again. Ids are
 * positions.
 */
package it.melvaro.citrus2.feature.home.presentation.informativa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import it.melvaro.citrus2.module_feature_home.databinding.FeatureInformativaContenutoBinding
import it.melvaro.citrus2.module_feature_home.databinding.FeatureInformativaTitoloBinding

/**
 * The sections of the privacy notice: each group shows a section's icon, title and subtitle, and
 * expands to its one child, the section's text.
 */
class MessaggiAdapter(
    private val context: Context,
    private val dataset: List<Informativa>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = dataset.size

    /**
     * There is always one child, so childPosition is 0 below and getChild ignores it.
     */
    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): Informativa = dataset[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): String = dataset[groupPosition].contenuto

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * The child id is its position, so it is 0 for every group's child.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    /**
     * The text rows cannot be selected or clicked.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled view is bound in place. Inflating passes false because the list, not the
        // inflater, attaches the row to parent.
        val binding = convertView?.let { FeatureInformativaTitoloBinding.bind(it) }
            ?: FeatureInformativaTitoloBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = getGroup(groupPosition)
        binding.image.setImageResource(item.image)
        binding.titolo.setText(item.titolo)
        binding.sottotitolo.setText(item.sottotitolo)
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { FeatureInformativaContenutoBinding.bind(it) }
            ?: FeatureInformativaContenutoBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.contenuto.text = getChild(groupPosition, childPosition)
        return binding.root
    }
}
