/*
 * Feeds a ViewPager2 with fragments added in order through addFragment, and keeps each fragment's
 * tab title at the same index in titles.
 */
package app.merchant

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var fragments: MutableList<Fragment> = mutableListOf();
    val titles: MutableList<String> = mutableListOf();

    override fun getItemCount(): Int {
        return fragments.size;
    }

    /**
     * Returns the stored instance rather than a new one; position must be below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position];
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment);
        titles.add(title);
    }

}
