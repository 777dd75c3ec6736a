/*
 * Turns each tab of a Material TabLayout into a custom view that shows one or two dates parsed
 * from the tab's text, and dims the tabs that are not selected. The tab text holds yyyy-MM-dd
 * parts joined by "|". processDay parses them, and loadCustomView fills a from block and, when
 * there is a second date, a to block and a delimiter line. The layout registers itself as its own
 * tab-selection listener, so alpha switches between 1 and 0.5 as the selection moves. An optional
 * text color stored by setTextColor is applied only inside loadCustomView, and only when isSpecial
 * was set at construction.
 */
package be.weltedex.widget.customview.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.weltedex.R
import be.weltedex.utils.extensions.changeBackgroundStrokeColor
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import java.util.ArrayList
import java.util.Date

class SchemeTabLayout : TabLayout, OnTabSelectedListener {
    /**
     * Set once in initView, from whether the TemplateColorSpecial string array holds that exact
     * entry. While it is false, setTextColor has no visible effect.
     */
    private var isSpecial = false
    /**
     * Null keeps the inflated layout's own colors. It is read only in loadCustomView.
     */
    private var specialTextColor: Int? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initView()
    }

    /**
     * Every constructor ends here, so the self-registration below happens once per instance.
     */
    private fun initView() {
        val specialBack = context.resources.getStringArray(R.array.TemplateColorSpecial)
        isSpecial = specialBack.contains("be.weltedex.premium_silver")
        // Listening to itself keeps the alpha of custom tab views in step with the selection after
        // loadCustomView has run. Tabs without a custom view are skipped by the null-safe calls.
        this.addOnTabSelectedListener(this)
    }

    /**
     * Call this after the tabs and their texts exist. Each call inflates fresh views and replaces
     * any earlier custom view, so it can be repeated after a text or color change.
     */
    fun loadCustomView() {
        for (numberTab in 0 until this.tabCount) {
            // getTabAt gives null for an index it cannot resolve, and such a tab is skipped.
            getTabAt(numberTab)?.let {
                val rootCustomTab =
                    LayoutInflater.from(context).inflate(
                        R.layout.widget_custom_scheme_tab,
                        it.view,
                        false,
                    )
                val root: LinearLayout = rootCustomTab.findViewById(R.id.root)
                val line: View = rootCustomTab.findViewById(R.id.widgetScheme_tab_delimiters)
                val tabToLayout: ConstraintLayout = rootCustomTab.findViewById(R.id.widgetScheme_root_tabTo)
                val tabToDay: AppCompatTextView = rootCustomTab.findViewById(R.id.widgetScheme_tab_toDay)
                val tabToYear: AppCompatTextView = rootCustomTab.findViewById(R.id.widgetScheme_tab_toYear)
                val tabFromLayout: ConstraintLayout = rootCustomTab.findViewById(R.id.widgetScheme_root_tabFrom)
                val tabFromDay: AppCompatTextView = rootCustomTab.findViewById(R.id.widgetScheme_tab_fromDay)
                val tabFromYear: AppCompatTextView = rootCustomTab.findViewById(R.id.widgetScheme_tab_FromYear)

                // Colors reach the views only here, so setTextColor must be called before this
                // method for the color to show.
                if (isSpecial) {
                    if (specialTextColor != null) {
                        @ColorInt val textColor = specialTextColor!!
                        tabToDay.setTextColor(textColor)
                        tabToYear.setTextColor(textColor)
                        tabFromDay.setTextColor(textColor)
                        tabFromYear.setTextColor(textColor)
                        root.changeBackgroundStrokeColor(textColor)
                    }
                }

                // A null tab text becomes the string "null", which fails to parse and gives an
                // empty list.
                val dateList = processDay(it.text.toString())

                // With no parseable date, the inflated defaults for visibility and alpha stay
                // untouched, but the view is still attached below.
                if (dateList.isNotEmpty()) {
                    val lstSize = dateList.size
                    for (index in 0 until lstSize) {
                        // The starting alpha matches what the selection listener sets later: 1 for
                        // the selected tab and 0.5 otherwise.
                        if (it.isSelected) {
                            rootCustomTab.alpha = 1f
                        } else {
                            rootCustomTab.alpha = 0.5f
                        }
                        val date = dateList[index]
                        // Example: for text "A|B" with both parts valid, index 0 shows only the
                        // from block with A. Index 1 then also shows the to block and the line
                        // with B. A single date ends the loop after index 0, leaving only the from
                        // block.
                        if (index == 0) {
                            tabToLayout.visibility = View.GONE
                            line.visibility = View.GONE
                            tabFromLayout.visibility = View.VISIBLE
                            tabFromDay.text = TimeUtils.date2String(date, "dd MMM")
                            tabFromYear.text = TimeUtils.date2String(date, "yyyy")
                        } else if (index == 1) {
                            tabToLayout.visibility = View.VISIBLE
                            tabFromLayout.visibility = View.VISIBLE
                            line.visibility = View.VISIBLE
                            tabToDay.text = TimeUtils.date2String(date, "dd MMM")
                            tabToYear.text = TimeUtils.date2String(date, "yyyy")
                            // Any date after the second is ignored.
                            break
                        }
                    }
                }
                it.customView = rootCustomTab
            }
        }
    }

    /**
     * invalidate only redraws. It does not rebuild the custom views, so the new color appears
     * after the next loadCustomView.
     */
    fun setTextColor(@ColorInt color: Int?) {
        specialTextColor = color
        this.invalidate()
    }

    /**
     * Parts that fail to parse, an empty text among them, are left out, so an empty text gives no
     * date.
     */
    private fun processDay(parDay: String): List<Date?> {
        // The order of the parts is kept, so the first valid date becomes the from value and the
        // second becomes the to value.
        val listDay = parDay.split("|").toList()
        val listMDate: MutableList<Date?> = ArrayList()
        if (listDay.isNotEmpty()) {
            for (day in listDay) {
                TimeUtils.string2Date(day, "yyyy-MM-dd")?.let { listMDate.add(it) }
            }
        }
        return listMDate
    }

    /**
     * Reselecting a tab keeps it at full alpha.
     */
    override fun onTabReselected(tab: Tab?) {
        if (tab != null) {
            tab.customView?.alpha = 1f
        }
    }

    /**
     * Uses the same 0.5 that loadCustomView gives unselected tabs.
     */
    override fun onTabUnselected(tab: Tab?) {
        if (tab != null) {
            tab.customView?.alpha = 0.5f
        }
    }

    override fun onTabSelected(tab: Tab?) {
        if (tab != null) {
            tab.customView?.alpha = 1f
        }
    }
}
