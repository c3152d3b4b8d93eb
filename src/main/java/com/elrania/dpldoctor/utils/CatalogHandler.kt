/*
 * Keeps a spinner and its adapter in step with a catalogue result. showList rebuilds the rows
 * behind the placeholder, and selection events set chosenValue, whose item id is exposed as id.
 */
package com.elrania.dpldoctor.utils

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.elrania.dpldoctor.utils.ws.ItemCatalogue
import com.elrania.dpldoctor.webservices.CallbackObjectList

/** A spinner filled by a catalogue task: a placeholder row (the empty T) first, then the catalogue. */
class CatalogHandler<T : ItemCatalogue>(context: Context, spinner: Spinner, private val clazz: Class<T>) :
    CallbackObjectList<T>, AdapterView.OnItemSelectedListener {
    val adapter = ArrayAdapter<T>(context, android.R.layout.simple_spinner_dropdown_item)
    var chosenValue: T? = null
    /**
     * 0 while chosenValue is null.
     */
    val id: Int get() = chosenValue?.getItemId() ?: 0

    init {
        // newInstance needs T to have an accessible no-argument constructor.
        adapter.add(clazz.newInstance())
        spinner.adapter = adapter
        spinner.onItemSelectedListener = this
    }

    fun restart() {
        // Removes the placeholder too; the next showList recreates it.
        adapter.clear()
        chosenValue = null
    }

    fun selectId(position: Int) {
        // A position outside the adapter clears the choice.
        chosenValue = if (position in 0 until adapter.count) adapter.getItem(position) else null
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = selectId(position)

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun showList(list: List<T>?) {
        // The current first row is kept as the placeholder.
        val first = if (adapter.isEmpty) clazz.newInstance() else adapter.getItem(0)
        adapter.clear()
        adapter.add(first)
        adapter.addAll(list ?: emptyList())
    }

    override fun withoutResult() {}

    override fun chargingStarted() {}

    override fun successfulResult() {}

    override fun failedQuery(reason: String?) {}
}
