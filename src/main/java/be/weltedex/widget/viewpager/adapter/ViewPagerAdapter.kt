/*
 * Keeps two parallel lists of fragments and titles, filled and cleared together, so a position
 * picks a matching page and title.
 */
package be.weltedex.widget.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages are the fragments added in order; the page title is the title given with each.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * fragments and titles always have the same length, because every add and clear changes both
     * lists.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String?>()

    fun addFragment(fragment: Fragment, title: String?) {
        fragments.add(fragment)
        titles.add(title)
        // Each add notifies the pager, so adding pages one by one redraws each time.
        notifyDataSetChanged()
    }

    fun clearAllFragment() {
        fragments.clear()
        titles.clear()
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    /**
     * POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
     * clearing and re-adding fragments shows the new pages.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
