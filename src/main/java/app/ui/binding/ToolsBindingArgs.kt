package app.ui.binding

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textview.MaterialTextView
import com.renlelin.polaris.common.ui.ToolsItemView

/** The Java class's constructor, which takes the same views by position. */
private typealias JavaToolsBinding = ToolsBinding

/**
 * ToolsBinding with Kotlin's named arguments, handed on by position: `logo` is the icon and
 * `shareTv` the label, both dropped by the constructor. The root must be a NestedScrollView.
 */
fun ToolsBinding(
    root: View,
    logo: AppCompatImageView,
    firstItem: ToolsItemView,
    secondItem: ToolsItemView,
    progressBar: ProgressBar,
    thirdItem: ToolsItemView,
    shareTv: MaterialTextView
): ToolsBinding = JavaToolsBinding(root as NestedScrollView, logo, firstItem, secondItem, progressBar, thirdItem, shareTv)
