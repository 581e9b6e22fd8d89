/*
 * Shows a screen of opening hours. A caller builds the Intent with create, which carries the Hour
 * list as an extra under "hours". onCreate reads that list back and turns it into a Schedule
 * through HoursToScheduleTransformer. It then writes one line per day into a single TextView.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.nortavo.neighborfavor.bl.merchants.schedule.Schedule
import com.nortavo.neighborfavor.databinding.ActivityHelpHoursBinding
import com.nortavo.neighborfavor.features.help.data.api.models.Hour
import com.nortavo.neighborfavor.io.net.favor.transformers.HoursToScheduleTransformer
import com.nortavo.neighborfavor.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ProfileHelpHoursActivity : Hilt_ProfileHelpHoursActivity() {

    companion object {
        /**
         * The "hours" key must match the one read in onCreate. ArrayList is used because putExtra
         * takes it as a Serializable.
         */
        fun create(context: Context, hours: ArrayList<Hour>): Intent {
            return Intent(context, ProfileHelpHoursActivity::class.java)
                .putExtra("hours", hours)
        }
    }

    private lateinit var binding: ActivityHelpHoursBinding
    lateinit var hours: ArrayList<Hour>

    override fun getContentLayout(): Int =
        com.nortavo.neighborfavor.R.layout.activity_help_hours

    override fun inject(childView: View) {
        binding = ActivityHelpHoursBinding.bind(childView)
    }

    override val screenId: String
        get() = "hours_of_operation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitleCenter(getString(com.nortavo.neighborfavor.R.string.hours_of_operation))

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        hours = intent.getSerializableExtra("hours") as ArrayList<Hour>
        val transformer = HoursToScheduleTransformer()
        setHours(transformer.transform(hours))
    }

    /**
     * Joins the lines with a newline after each one, so the text also ends in a newline. An empty
     * or null line is replaced by the closed string, uppercased in the default locale. For
     * example, ("9-5", "") becomes "9-5", then the closed text, each on its own line.
     */
    private fun fillTextView(target: TextView, vararg lines: String) {
        val stringBuilder = StringBuilder()
        for (str in lines) {
            if (StringUtils.isEmptyOrNull(str)) {
                stringBuilder.append(
                    getString(com.nortavo.neighborfavor.R.string.closed)
                        .uppercase(Locale.getDefault()))
                stringBuilder.append("\n")
            } else {
                stringBuilder.append(str).append("\n")
            }
        }
        target.text = stringBuilder.toString()
    }

    /**
     * The order of the arguments is the order of the lines on screen.
     */
    private fun setHours(schedule: Schedule) {
        // Days 1..6 first, then day 0 last
        fillTextView(
            binding.hoursHours,
            schedule.getHoursForDay(1),
            schedule.getHoursForDay(2),
            schedule.getHoursForDay(3),
            schedule.getHoursForDay(4),
            schedule.getHoursForDay(5),
            schedule.getHoursForDay(6),
            schedule.getHoursForDay(0)
        )
    }

}
