package com.elrania.dpldoctor.activities

import android.content.Intent
import com.elrania.dpldoctor.model.Doctor

internal class SearchActivityGotoSearchClosure(private val list: List<Doctor>?) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putParcelableArrayListExtra("doctors", list as ArrayList<Doctor>)

    }
}
