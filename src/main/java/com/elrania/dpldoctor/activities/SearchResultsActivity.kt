/*
 * Shows a list of doctors handed in through the launching intent in a vertical RecyclerView, and
 * sends clicks either to a detail screen or to login, depending on whether a session is active.
 * onCreate sets up the toolbar through the lazily inflated binding. It then reads the "doctors"
 * parcelable list extra and passes it to AdapterDoctor together with this activity. Both search
 * tasks are built only on first access, and each then observes this activity's lifecycle.
 */
package com.elrania.dpldoctor.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterDoctor
import com.elrania.dpldoctor.databinding.ActivityResultadosbusquedaBinding
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.tasks.AdvancedSearchTask
import com.elrania.dpldoctor.tasks.SearchTask
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObjectList

class SearchResultsActivity : ToolbarActivity(), CallbackObjectList<Doctor>,
    View.OnClickListener {

    companion object {
        /**
         * Request code that tags the login launch in onClick, so its result can be told apart in
         * onActivityResult.
         */
        const val CODE_ACTIVESESSION = 102
    }

    /**
     * The first access both inflates the layout and sets it as the content view, so touching
     * binding in onCreate is what attaches the screen.
     */
    private val binding: ActivityResultadosbusquedaBinding by lazy {
        DataBindingUtil.setContentView<ActivityResultadosbusquedaBinding>(
            this,
            R.layout.activity_resultadosbusqueda
        )
    }
    /**
     * Registering as an observer at creation ties the task to this activity's lifecycle events
     * from then on.
     */
    private val searchTask: SearchTask by lazy { SearchTask(this, this).also { lifecycle.addObserver(it) } }
    private val advancedSearchTask: AdvancedSearchTask by lazy { AdvancedSearchTask(this, this).also { lifecycle.addObserver(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        searchResult()
    }

    private fun searchResult() {
        val type = intent.getStringExtra("type")
        // The "doctors" extra must be present; without it the !! below throws before any list is
        // shown.
        val list = intent.getParcelableArrayListExtra<Doctor>("doctors")
        setDoctors(list!!)
    }

    override fun onClick(v: View?) {
        // With a session the detail screen opens directly, otherwise login is started for a result
        // under CODE_ACTIVESESSION.
        if (PerfilUtil.sesionIniciada())
            startActivity(
                Intent(
                    this,
                    DoctorDetailActivity::class.java
                )
            )
        else
            startActivityForResult(
                Intent(
                    this,
                    LoginActivity::class.java
                ), CODE_ACTIVESESSION
            )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun showList(list: List<Doctor>) {
    }

    override fun withoutResult() {
    }

    private fun setDoctors(arrayList: List<Doctor>) {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvDoctors.layoutManager = layoutManager
        // The activity is passed as both of the first two arguments, next to the list that backs
        // the rows.
        val adapter = AdapterDoctor(
            this, this,
            arrayList
        )
        binding.rvDoctors.adapter = adapter
    }

}
