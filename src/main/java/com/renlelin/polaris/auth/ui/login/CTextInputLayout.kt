/*
 * A TextInputLayout that leaves an EditText child's hint on the child. addView clears the hint
 * while the superclass attaches the child and restores it afterwards, so the layout does not take
 * the hint over as its floating label.
 */
package com.renlelin.polaris.auth.ui.login

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

class CTextInputLayout(context: Context,attrs: AttributeSet?):
    TextInputLayout(context, attrs, 0) {
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is EditText) {
            val tmpHint = child.hint
            child.hint = null
            super.addView(child, index, params)
            child.hint = tmpHint
        } else {
            super.addView(child, index, params)
        }

    }
}
