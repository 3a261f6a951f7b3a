/*
 * Pager adapter over a fixed list of prebuilt fragments, each with a tab title at the same index.
 */
package com.alneza.huijiance.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BaseTabFragmentAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, behavior) {

    /**
     * This default behavior keeps non-current pages below RESUMED instead of calling
     * setUserVisibleHint, so BaseFragment's lazy loading here is driven by onResume.
     */
    constructor(fm: FragmentManager, fragments: List<Fragment>, titles: List<String>) : this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, titles)

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * titles needs at least as many entries as fragments, or this throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]

}
