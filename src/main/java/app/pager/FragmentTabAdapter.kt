/*
 * Serves a fixed list of fragments as pager pages; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
 * the visible page reaches the resumed state.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Fragment切换适配器
 */
class FragmentTabAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance; position must lie within 0 until fragments.size.
        return fragments[position]
    }
}
