/*
 * Builds a settings row by inflating a layout into this FrameLayout. The constructor fills the
 * row's title, subtitle, two icons and separator from XML attributes once. Values are read by
 * fixed index from the SettingItemView styleable, so each index must match that styleable's order.
 */
package com.renlelin.polaris.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.WidgetSettingItemViewBinding
import com.polarisvpn.vpn.R

class SettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private lateinit var binding: WidgetSettingItemViewBinding

    private var title: String? = "Title"
    private var subtitle: String? = "Subtitle"

    private var separatorVisible: Boolean = true

    private var endIconDrawable: Drawable? = null
    private var startIconDrawable: Drawable? = null


    init {

        // The layout is inflated with attachToRoot false and then added by hand, so the inflated
        // root becomes a child of this view.
        val inflater =
            LayoutInflater.from(context).inflate(R.layout.widget_setting_item_view, this, false)
        addView(inflater)

        binding = WidgetSettingItemViewBinding.bind(inflater)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)

        // getString returns null for an absent attribute, so without index 4 the default text is
        // replaced by null and the title shows empty.
        title = typedArray.getString(4)
        subtitle = typedArray.getString(3)
        separatorVisible = typedArray.getBoolean(1, true)


        // Index 2 supplies the image for widgetSettingIconImage. Without it, that view is set to
        // GONE and takes no space.
        if (typedArray.hasValue(2)) {
            endIconDrawable = typedArray.getDrawable(2)?.also {
                // The callback lets the drawable ask this view to redraw when it changes.
                it.callback = this
            }
        } else {
            binding.widgetSettingIconImage.visibility = View.GONE
            binding.widgetSettingIconImage.setPadding(14, 0, 0, 0)
        }

        // The drawable at index 0 goes into binding.endIcon and is tinted afterwards. The tint
        // still shows because it changes the same drawable instance that the view already holds.
        if (typedArray.hasValue(0)) {
            startIconDrawable = typedArray.getDrawable(0)?.also {
                it.callback = this
            }

            binding.endIcon.setImageDrawable(startIconDrawable)
            startIconDrawable?.setTint(ContextCompat.getColor(context, R.color.windows_blue))
        }

        binding.title.text = title
        binding.subtitle.text = subtitle

        binding.widgetSettingIconImage.setImageDrawable(endIconDrawable)
        // INVISIBLE hides the separator but keeps its space in the layout.
        binding.separator.visibility = if (separatorVisible) View.VISIBLE else View.INVISIBLE

        // recycle returns the TypedArray to the framework, so it must come after the last read
        // from it.
        typedArray.recycle()
    }


}
