package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.polarisvpn.vpn.R
import com.renlelin.polaris.common.ui.ToolsItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The item views read their styleables by raw index; the layouts' attributes must land where they look. */
@RunWith(RobolectricTestRunner::class)
class ItemViewBindingTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Polaris))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun toolsRowsShowTitleSubtitleAndValue() {
        val tools = ToolsListBinding.inflate(inflater, null, false)
        assertEquals("IP Address Checker", tools.firstItem.text(R.id.title))
        assertEquals("Make a strong random password", tools.secondItem.text(R.id.subtitle))
        assertEquals(View.INVISIBLE, tools.secondItem.findViewById<View>(R.id.separator).visibility)

        val renew = inflater.inflate(R.layout.fragment_account, null, false).findViewById<ToolsItemView>(R.id.renewView)
        assertEquals("Renew date", renew.text(R.id.title))
        assertEquals(View.GONE, renew.findViewById<View>(R.id.valueTv).visibility)
        renew.setValue("01 Jan 2030")
        assertEquals(View.VISIBLE, renew.findViewById<View>(R.id.valueTv).visibility)
        assertEquals("01 Jan 2030", renew.text(R.id.valueTv))
    }

    @Test
    fun languageAndWebViewBindingsFindTheirViews() {
        val language = SettingBinding.inflate(inflater, null, false)
        assertEquals("English", language.settingItem.text(R.id.title))
        assertEquals("English (United States)", language.settingItem.text(R.id.subtitle))

        val web = WebViewBinding.inflate(inflater, null, false)
        assertEquals(web.flipper, web.root)
        assertEquals(R.id.text2, web.text2.id)
    }
}
