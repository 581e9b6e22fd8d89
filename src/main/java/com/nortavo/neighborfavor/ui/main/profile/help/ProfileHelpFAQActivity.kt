/*
 * Shows FAQ topics that arrive in the launching intent. create stores the list as a serializable
 * extra under TOPIC_SECTION. onCreate reads the list back and gives it to ProfileFAQAdapter with
 * this activity as listener before attaching the adapter. binding is assigned only in inject, so
 * inject must have run before onCreate reads it after super.onCreate.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityHelpFaqBinding
import com.nortavo.neighborfavor.features.help.data.api.analytics.HelpAnalyticsEvents.FaqTopicPressAnalyticsEvent
import com.nortavo.neighborfavor.features.help.data.api.models.FAQTopic

class ProfileHelpFAQActivity : Hilt_ProfileHelpFAQActivity(), ProfileHelpFAQListener {

    private val adapter = ProfileFAQAdapter()
    private lateinit var binding: ActivityHelpFaqBinding
    private lateinit var topicSections: ArrayList<FAQTopic>

    override fun getContentLayout() = R.layout.activity_help_faq

    override fun inject(childView: View) {
        binding = ActivityHelpFaqBinding.bind(childView)
    }

    override val screenId: String get() = "faq"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.helpFaq.layoutManager = LinearLayoutManager(this)
        setToolbarTitleCenter(getString(R.string.faqs))

        // The extra must be present and be an ArrayList of FAQTopic, as create stores it; a
        // missing extra makes this cast throw.
        topicSections = intent.getSerializableExtra(TOPIC_SECTION) as ArrayList<FAQTopic>
        adapter.setContentData(topicSections, this)
        binding.helpFaq.adapter = adapter
    }

    /**
     * A topic click rebinds every row, so the adapter's whole list is redrawn from its current
     * state. The bundle from the click is then sent unchanged as the analytics params.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onFAQTopicClicked(bundle: Bundle) {
        adapter.notifyDataSetChanged()
        analyticsEventManager.sendEvent(FaqTopicPressAnalyticsEvent(params = bundle))
    }

    companion object {
        private const val TOPIC_SECTION = "topicSections"

        fun create(context: Context, topicSections: ArrayList<FAQTopic>) = Intent(context, ProfileHelpFAQActivity::class.java)
            .putExtra(TOPIC_SECTION, topicSections)
    }
}
