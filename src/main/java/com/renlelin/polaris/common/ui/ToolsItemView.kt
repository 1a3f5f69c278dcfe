/*
 * Builds a tools row by inflating a layout into this FrameLayout and filling its views from the
 * ToolsItemView styleable by fixed index. This happens during construction. Optional parts are
 * hidden with GONE when their attribute is missing: the image at index 2, the value text at index
 * 5 and the subtitle at index 3. setValue can show a value text after construction.
 */
package com.renlelin.polaris.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.WidgetToolsItemViewBinding
import com.polarisvpn.vpn.R

class ToolsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private lateinit var binding: WidgetToolsItemViewBinding

    /**
     * This field is public, but only init copies it into binding.title. Assigning it later leaves
     * the displayed text unchanged.
     */
    var title: String? = "Title"
    private var subtitle: String? = "Subtitle"

    private var separatorVisible: Boolean = true


    /**
     * binding is assigned in init, so it is already set when this is called on a constructed view.
     * The call also undoes the GONE that init sets when index 5 is absent.
     */
    fun setValue(value: String) {
            binding.valueTv.text = value
            binding.valueTv.visibility = View.VISIBLE
        }

    private var endIconDrawable: Drawable? = null
    private var startIconDrawable: Drawable? = null

    init {


        val inflater =
            LayoutInflater.from(context).inflate(R.layout.widget_tools_item_view, this, false)
        addView(inflater)

        binding = WidgetToolsItemViewBinding.bind(inflater)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolsItemView, 0, 0)

        // An absent index 4 makes getString return null, which replaces the default and leaves the
        // title text empty.
        title = typedArray.getString(4)
        separatorVisible = typedArray.getBoolean(1, true)

        if (typedArray.hasValue(2)) {
            endIconDrawable = typedArray.getDrawable(2)?.also {
                it.callback = this
            }
        } else {
            binding.widgetSettingIconImage.visibility = View.GONE
            binding.widgetSettingIconImage.setPadding(14, 0, 0, 0)
        }

        if (typedArray.hasValue(0)) {
            startIconDrawable = typedArray.getDrawable(0)?.also {
                it.callback = this
            }

            binding.endIcon.setImageDrawable(startIconDrawable)
            startIconDrawable?.setTint(ContextCompat.getColor(context, R.color.windows_blue))
        }

        // Index 5 gives the initial value text. Without it, the value view starts GONE until
        // setValue is called.
        if (typedArray.hasValue(5)) {
            binding.valueTv.text = typedArray.getString(5)
            binding.valueTv.visibility = View.VISIBLE
        } else {
            binding.valueTv.visibility = View.GONE

        }

        // Unlike the title, subtitle keeps its default field value when index 3 is absent, and the
        // subtitle view is hidden rather than left blank.
        if (typedArray.hasValue(3)) {
            subtitle = typedArray.getString(3)
            binding.subtitle.text = subtitle
            binding.subtitle.visibility = View.VISIBLE
        } else {
            binding.subtitle.visibility = View.GONE
        }

        binding.title.text = title

        binding.widgetSettingIconImage.setImageDrawable(endIconDrawable)
        // INVISIBLE keeps the separator's space in the layout, while GONE would remove it.
        binding.separator.visibility = if (separatorVisible) View.VISIBLE else View.INVISIBLE

        // The TypedArray is released only after every attribute, including indexes 3 and 5, has
        // been read.
        typedArray.recycle()
    }


}
