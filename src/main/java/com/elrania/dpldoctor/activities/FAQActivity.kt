/*
 * Loads the FAQ entries when the screen is created and shows them in a list. FAQTask is built
 * lazily, joins the lifecycle as an observer, and delivers its entries through showList.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterFAQ
import com.elrania.dpldoctor.databinding.ActivityFaqBinding
import com.elrania.dpldoctor.model.service.FAQ
import com.elrania.dpldoctor.tasks.FAQTask
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.webservices.CallbackObjectList

class FAQActivity : ToolbarActivity(), CallbackObjectList<FAQ> {

    private val binding: ActivityFaqBinding by lazy {
        DataBindingUtil.setContentView<ActivityFaqBinding>(this, R.layout.activity_faq)
    }

    private val faqTask by lazy {
        FAQTask(this, this).also { lifecycle.addObserver(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)

        faqTask.start()
    }

    override fun showList(list: List<FAQ>?) {
        // The !! throws if the task delivers a null list.
        val faq = AdapterFAQ(this, list!!)
        binding.rvfaq.adapter = faq
    }

    /**
     * With no result the list is left without an adapter, so nothing is shown.
     */
    override fun withoutResult() {
        // Not implemented
    }
}
