/*
 * Backs a ViewPager with fragments registered in order through agregarFragmento. The page count,
 * the fragment at a position and its tab title are all read from two parallel lists that are
 * filled together.
 */
package com.elrania.dpldoctor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class AdaptadorViewPagerGenerico(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    private val mFragmentList = ArrayList<Fragment>()
    private val titulos = ArrayList<String>()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titulos[position]
    }

    fun agregarFragmento(fragment: Fragment, titulo: String? = null) {
        mFragmentList.add(fragment)
        // A missing title is stored as a blank string, so titulos stays the same length as
        // mFragmentList and getPageTitle can index it at any position getCount allows.
        titulos.add(titulo ?: "")
    }

}
