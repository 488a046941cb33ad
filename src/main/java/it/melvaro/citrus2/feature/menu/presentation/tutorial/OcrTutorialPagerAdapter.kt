/*
 * Supplies ViewPager pages that each show one image resource from the list, loaded asynchronously
 * by Coil into the page's ImageView. ViewPager calls instantiateItem to inflate and attach a page
 * and keeps the returned root view as that page's key, then hands the same key back to destroyItem
 * to detach it.
 */
package it.melvaro.citrus2.feature.menu.presentation.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import coil.Coil
import coil.request.ImageRequest

import it.melvaro.citrus2.module_feature_menu.databinding.FeatureOcrTutorialItemBinding

class OcrTutorialPagerAdapter(private val images: List<Int>) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            FeatureOcrTutorialItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.root
        binding.imageView.apply {
            val int = images[position]
            Coil.imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(int)
                        .target(this)
                        .build()
                )
        }
        // The root is both attached and returned, so isViewFromObject matches the page by equality
        // with its key.
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = (view == `object`)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return images.size
    }
}
