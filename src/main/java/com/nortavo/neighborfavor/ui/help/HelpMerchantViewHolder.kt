/*
 * Fills one merchant help row: an icon loaded at a fixed size, with a merchant drawable as
 * placeholder and failure image, a title, an optional subtitle, a coloured status dot and a bottom
 * margin. The dot colour comes from the favor state and returned flag, which the adapter passes to
 * every merchant row. Tapping the row sends its title to onMerchantClick. Because holders are
 * recycled, bind sets every styled property on each branch.
 */
package com.nortavo.neighborfavor.ui.help

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.facebook.drawee.view.SimpleDraweeView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.models.HelpContent
import com.nortavo.neighborfavor.utils.ImageServiceUtil

class HelpMerchantViewHolder(itemView: View, private val listener: HelpTopicListener): RecyclerView.ViewHolder(itemView){

    @BindView(R.id.row_item_help_icon)
    lateinit var helpIcon:SimpleDraweeView
    @BindView(R.id.row_item_help_title)
    lateinit var title:TextView
    @BindView(R.id.row_item_help_subtitle)
    lateinit var subtitle:TextView
    @BindView(R.id.favor_status_dot)
    lateinit var statusDot: ImageView

    init {
        // The lateinit view fields are assigned here, so this must run before bind touches them.
        ButterKnife.bind(this, itemView)
    }

    fun bind(content: HelpContent, isLast: Boolean, state:Int, isReturned: Boolean) {
        helpIcon.hierarchy.setFailureImage(R.drawable.ic_round_med_merchant)
        helpIcon.hierarchy.setPlaceholderImage(R.drawable.ic_round_med_merchant)

        // Status dot colour depends on the favor state
        if(isReturned){
            statusDot.visibility=View.VISIBLE
            // Assumes the dot's background is a GradientDrawable, whose fill is recoloured in
            // place.
            val statusDotBG = statusDot.background as GradientDrawable
            statusDotBG.setColor(ContextCompat.getColor(itemView.context, R.color.black_4))
        } else if (state == 0){
            statusDot.visibility= View.VISIBLE
            val statusDotBG = statusDot.background as GradientDrawable
            statusDotBG.setColor(ContextCompat.getColor(itemView.context, R.color.blue_2))
        } else if (3 == state) {
            statusDot.visibility= View.VISIBLE
            val statusDotBG = statusDot.background as GradientDrawable
            statusDotBG.setColor(ContextCompat.getColor(itemView.context, R.color.blue_2))
        } else if (2 == state) {
            statusDot.visibility = View.VISIBLE
            val statusDotBG = statusDot.background as GradientDrawable
            statusDotBG.setColor(ContextCompat.getColor(itemView.context, R.color.black_4))
        } else {
            statusDot.visibility=View.GONE
        }
        // The merchant is identified to the handler by its title text, not by an id.
        itemView.setOnClickListener{
            listener.onMerchantClick(content.title)
        }
        // Asks for a PNG sized to size_50 in both width and height, to fit the square icon.
        val icon = ImageServiceUtil.buildPNG(content.icon,
            itemView.context.resources.getDimensionPixelSize(R.dimen.size_50),
            itemView.context.resources.getDimensionPixelSize(R.dimen.size_50))
        helpIcon.setImageURI(icon)
        title.text = content.title
        // With a subtitle the title uses font_black at text_size_h4; without one it uses font_book
        // at text_size_h5. Both branches set visibility, font and size so that a recycled row
        // drops the previous row's style.
        if(content.subtitle != null){
            subtitle.text = content.subtitle
            subtitle.visibility = View.VISIBLE
            title.typeface = ResourcesCompat.getFont(itemView.context, R.font.font_black)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_h4).toFloat())
        } else {
            subtitle.visibility = View.GONE
            title.typeface = ResourcesCompat.getFont(itemView.context, R.font.font_book)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_h5).toFloat())
        }
        // The last row gets a space_30 bottom margin and every other row gets space_8. Both
        // branches write the margin because layout params survive recycling.
        if(isLast){
            (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.space_30)
        } else {
            (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.space_8)
        }
    }
}
