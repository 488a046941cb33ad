/*
 * Shows attached files as list items, each entry being a file path. Paths ending in .pdf show a
 * fixed PDF icon, and all other paths are decoded from disk as images. When a non-empty name map
 * is supplied, each row also shows a display name looked up by path; otherwise the name view is
 * hidden.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureRiepilogoFotoItemBinding
import it.melvaro.citrus2.R
import java.io.File
import java.util.Locale

class RiepilogoFotoAdapter(
    private val dataset: List<String>,
    private val datasetMap: Map<String, String>?
) :RecyclerView.Adapter<RiepilogoFotoAdapter.FotoViewHolder>(){
    class FotoViewHolder(val binding: FeatureRiepilogoFotoItemBinding)
        :RecyclerView.ViewHolder(binding.root)

    /**
     * Set in onCreateViewHolder, which runs for a holder before it is bound, so onBindViewHolder
     * can use it to load the PDF icon.
     */
    private lateinit var parentView : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FotoViewHolder {
        parentView = parent.context
        val binding = FeatureRiepilogoFotoItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return FotoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: FotoViewHolder, position: Int) {
        val currentPath = dataset[position]
        // The check ignores case, so "scan.PDF" counts as a PDF. Anything else, whatever its
        // extension, is treated as an image.
        val isJpgType = !currentPath.lowercase(Locale.ITALIAN).endsWith(".pdf")
        // Null and empty maps are treated alike: both hide the name view for every row.
        val hasMap = !datasetMap.isNullOrEmpty()

        if(hasMap){
            holder.binding.itemNome.visibility=View.VISIBLE

            // Paths without a mapped name get an empty name
            val name = datasetMap?.get(currentPath)?.let {name ->
                val tmp = name.replace("_", " ")
                // Underscores become spaces, then only the first letter is uppercased, so
                // "REFERTO_ESAME" becomes "Referto esame".
                tmp.substring(0,1).uppercase(Locale.ITALIAN)+
                        tmp.substring(1).lowercase(Locale.ITALIAN)
            } ?: ""
            holder.binding.itemNome.text = name
            if(isJpgType){
                holder.binding.itemFoto.load(
                    BitmapFactory.decodeFile(currentPath)
                )
            }
            else{
                holder.binding.itemFoto.load(
                    BitmapFactory.decodeResource(parentView.resources,R.drawable.pdf_icon)
                )
            }
        }
        else{
            holder.binding.itemNome.visibility=View.GONE
            if(isJpgType) {
                val file = File(currentPath)
                holder.binding.itemFoto.load(
                    BitmapFactory.decodeFile(file.path)
                )
            }
            else{
                holder.binding.itemFoto.load(
                    BitmapFactory.decodeResource(parentView.resources,R.drawable.pdf_icon)
                )
            }
        }
    }
}
