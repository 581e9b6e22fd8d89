/*
 * Shows one help topic's details: onStart asks the view model to fetch the topic, and a collector
 * started in onCreate turns each view state into a progress indicator, an error screen or content.
 * On success the sections fill the list through HelpTopicAdapter, and each target becomes a
 * contact button that opens FavorBottomSheetContactMenu. The base class must call inject before
 * onCreate reaches the list setup, because binding is lateinit.
 */
package com.nortavo.neighborfavor.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityHelpTopicBinding
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopic
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicReasons
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicTarget
import com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpTopicDetailsActivity : Hilt_HelpTopicDetailsActivity() {

    private val viewModel: HelpTopicDetailsViewModel by viewModels()

    private lateinit var topicId: String
    private lateinit var binding: ActivityHelpTopicBinding

    @Inject
    lateinit var favorBottomSheetContactMenu: FavorBottomSheetContactMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException when the extra is missing; createForTopic is what puts
        // it there.
        topicId = requireNotNull(intent.extras?.getString("key_topic_id", null))
        // This title stays only until a successful load replaces it with the topic's pageTitle.
        setToolbarTitleCenter(getString(R.string.help_faq))
        setTryAgainOnClickListener {
            viewModel.fetchHelpTopicDetails()
        }
        // A StateFlow gives a new collector its current value first, so a state set before
        // collection starts is still rendered; collection lasts until the lifecycle is destroyed.
        CoroutineScopeX.launch(lifecycle.coroutineScope) {
            viewModel.helpTopicDetailsViewState.collect {
                when (it) {
                    is HelpTopicDetailsViewState.Success -> {
                        showProgress(false)
                        // The reason text is replaced by the local description keyed by the topic
                        // id, whatever the response carried.
                        onHelpTopicDetailSuccess(
                            it.favorHelpTopic.copy(
                                helpTopicReason = HelpTopicReasons.getDescriptionByTopicId(
                                    it.favorHelpTopic.topicId
                                )
                            )
                        )
                    }

                    is HelpTopicDetailsViewState.Error -> {
                        showProgress(false)
                        showErrorScreen(it.error)
                    }

                    is HelpTopicDetailsViewState.Loading -> {
                        showProgress(true)
                    }

                    else -> Unit
                }
            }
        }
        binding.helpTopicList.apply {
            layoutManager = LinearLayoutManager(this@HelpTopicDetailsActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the topic and shows progress
        // again.
        viewModel.fetchHelpTopicDetails()
    }

    override val screenId: String get() = "help-topics-details"

    override fun inject(childView: View) {
        binding = ActivityHelpTopicBinding.bind(childView)
    }

    override suspend fun getScreenAttributes() = Bundle().apply {
        // Reads the lateinit topicId, so it must not be called before onCreate has set it.
        putString("topic_id", topicId)
    }

    /**
     * Buttons are only made visible here, never hidden, so a button with no matching target keeps
     * its layout visibility.
     */
    private fun onHelpTopicDetailSuccess(helpTopic: HelpTopic) {
        // Target section
        helpTopic.targets.forEach { target ->
            setHelpButton(helpTopic, target)
        }
        hideErrorScreen()
        binding.helpTopicList.apply {
            // Each success builds a new adapter, replacing the previous list.
            adapter = HelpTopicAdapter(helpTopic.sections)
            visibility = View.VISIBLE
        }
        setToolbarTitleCenter(helpTopic.pageTitle)
    }

    private fun setHelpButton(helpTopic: HelpTopic, target: HelpTopicTarget) {
        // Style "secondary" picks the secondary button and any other style picks the primary one,
        // so two targets with the same style share a button and the later one's title and listener
        // win.
        val buttonView =
            if (target.style == "secondary") binding.helpTopicSecondaryButton else binding.helpTopicButton
        buttonView.visibility = View.VISIBLE
        buttonView.text = target.title
        buttonView.setOnClickListener {
            favorBottomSheetContactMenu.build(
                activity = this,
                topic = helpTopic,
                target = target,
                button = buttonView,
                buildForSingleMenuItem = false
            )
        }
    }

    companion object {
        /**
         * The activity reads key_topic_id, and the view model requires both key_favor_id and
         * key_topic_id.
         */
        fun createForTopic(context: Context, favorId: String, topicId: String): Intent {
            return Intent(context, HelpTopicDetailsActivity::class.java)
                .putExtra("key_favor_id", favorId)
                .putExtra("key_topic_id", topicId)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_help_topic
    }
}
