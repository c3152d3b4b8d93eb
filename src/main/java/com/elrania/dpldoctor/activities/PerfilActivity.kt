/*
 * Shows a profile screen with two sections, profile and credentials, each made of a ViewPager
 * paired with a bottom navigation bar; the tab layout chooses which section is visible. Each pager
 * and its bar are kept in step in both directions: a page change sets the bar's selected item, and
 * an item tap moves the pager without animation. The layout is set when binding is first read,
 * during onCreate. The two adapters are filled there before being attached to their pagers.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdaptadorViewPagerGenerico
import com.elrania.dpldoctor.databinding.ActivityPerfilBinding
import com.elrania.dpldoctor.fragments.CertificacionesFragment
import com.elrania.dpldoctor.fragments.EspecialidadesFragment
import com.elrania.dpldoctor.fragments.HospitalesFragment
import com.elrania.dpldoctor.fragments.InfoConsFragment
import com.elrania.dpldoctor.fragments.InfoPerfilFragment
import com.elrania.dpldoctor.fragments.RedesFragment
import com.elrania.dpldoctor.fragments.UbicacionConsFragment
import com.elrania.dpldoctor.utils.NavigationActivity
import com.elrania.dpldoctor.utils.hide
import com.elrania.dpldoctor.utils.show

class PerfilActivity : NavigationActivity() {
    /**
     * Reading binding for the first time calls setContentView, so the layout is attached at the
     * toolbar call, after super.onCreate, and every later access reuses the same binding.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPerfilBinding>(this, R.layout.activity_perfil)
    }
    /**
     * Each pager gets its own adapter instance, both built on supportFragmentManager;
     * adaptadorCredenciales below follows the same pattern.
     */
    private val adaptadorPerfil by lazy {
        AdaptadorViewPagerGenerico(supportFragmentManager)
    }
    private val adaptadorCredenciales by lazy {
        AdaptadorViewPagerGenerico(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(barraPrincipal = binding.barraPrincipal)
        initializeDrawer(binding.navegacionLateral, binding.drawerLayout)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Only positions 0 and 1 are handled: tab 0 shows the profile section and tab 1 the
            // credentials section. A null tab or any other position leaves both sections
            // unchanged.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        binding.seccionPerfil.show()
                        binding.seccionCredenciales.hide()
                    }
                    1 -> {
                        binding.seccionPerfil.hide()
                        binding.seccionCredenciales.show()
                    }
                }
            }
        })

        // The order of these calls fixes the page indices: InfoPerfil is 0, InfoCons is 1 and
        // UbicacionCons is 2. The index mappings in both profile listeners below rely on this
        // order.
        adaptadorPerfil.agregarFragmento(InfoPerfilFragment.newInstance())
        adaptadorPerfil.agregarFragmento(InfoConsFragment.newInstance())
        adaptadorPerfil.agregarFragmento(UbicacionConsFragment.newInstance())
        binding.pagerPerfil.adapter = adaptadorPerfil

        binding.pagerPerfil.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swiping to page 1, for example, selects menu_horario. If that selection calls
                // the bar listener below, its currentItem check stops the pager from being moved
                // again. A position outside 0..2 falls back to menu_perfil.
                binding.navegacionPerfil.selectedItemId = when (position) {
                    0 -> R.id.menu_perfil
                    1 -> R.id.menu_horario
                    2 -> R.id.menu_ubicacion
                    else -> R.id.menu_perfil
                }
            }
        })

        binding.navegacionPerfil.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            // Each item maps to a fixed page index. setCurrentItem runs only when the pager is on
            // a different page, and false turns off the scroll animation.
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.menu_horario -> {
                        if (binding.pagerPerfil.currentItem != 1) {
                            binding.pagerPerfil.setCurrentItem(1, false)
                        }
                    }
                    R.id.menu_perfil -> {
                        if (binding.pagerPerfil.currentItem != 0) {
                            binding.pagerPerfil.setCurrentItem(0, false)
                        }
                    }
                    R.id.menu_ubicacion -> {
                        if (binding.pagerPerfil.currentItem != 2) {
                            binding.pagerPerfil.setCurrentItem(2, false)
                        }
                    }
                }

                // Returning true lets the bar mark the tapped item as selected, including an id
                // that matches no branch.
                return true
            }
        })

        // The credential pages are indexed 0 to 3 in this order: Especialidades, Hospitales,
        // Redes, Certificaciones. The menu ids in both credential listeners follow the same order.
        adaptadorCredenciales.agregarFragmento(EspecialidadesFragment())
        adaptadorCredenciales.agregarFragmento(HospitalesFragment())
        adaptadorCredenciales.agregarFragmento(RedesFragment())
        adaptadorCredenciales.agregarFragmento(CertificacionesFragment())
        binding.pagerCredenciales.adapter = adaptadorCredenciales

        binding.pagerCredenciales.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Unlike the profile pager, which falls back to its first item, a position outside
                // 0..3 here throws NullPointerException instead of choosing a menu item.
                binding.navegacionCredenciales.selectedItemId = when (position) {
                    0 -> R.id.menu_especialidad
                    1 -> R.id.menu_hospital
                    2 -> R.id.menu_red
                    3 -> R.id.menu_certific
                    else -> throw NullPointerException()
                }
            }
        })

        binding.navegacionCredenciales.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            // This listener mirrors the profile bar listener: the index check prevents a redundant
            // jump when the page listener above has already set the selection.
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.menu_especialidad -> {
                        if (binding.pagerCredenciales.currentItem != 0) {
                            binding.pagerCredenciales.setCurrentItem(0, false)
                        }
                    }
                    R.id.menu_hospital -> {
                        if (binding.pagerCredenciales.currentItem != 1) {
                            binding.pagerCredenciales.setCurrentItem(1, false)
                        }
                    }
                    R.id.menu_red -> {
                        if (binding.pagerCredenciales.currentItem != 2) {
                            binding.pagerCredenciales.setCurrentItem(2, false)
                        }
                    }
                    R.id.menu_certific -> {
                        if (binding.pagerCredenciales.currentItem != 3) {
                            binding.pagerCredenciales.setCurrentItem(3, false)
                        }
                    }
                }

                // Returning true marks any tapped item as selected, even when it matches none of
                // the four ids.
                return true
            }
        })
    }
}
