/*
 * A Robolectric test that FastScrollerView, set up on a four-row RecyclerView, shows one text
 * indicator per distinct first letter and repaints those indicators when textColor is set after
 * setup. The indicators come from the callback given to setupWithRecyclerView, not from the rows'
 * views.
 */
package com.solrimex.indicatorfastscroll

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FastScrollerViewTest {

    @Test
    fun settingAColourAfterSetupRedrawsTheIndicators() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val names = listOf("Apple", "Avocado", "Banana", "Cherry")
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = names.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context)) {}
                // Binding leaves the rows empty; the letters come only from the names list through
                // the indicator callback.
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
        }
        val scroller = FastScrollerView(context, null)
        // Maps each adapter position to its name's first letter: positions 0 and 1, Apple and
        // Avocado, both give "A".
        scroller.setupWithRecyclerView(list, { FastScrollItemIndicator.Text(names[it].take(1)) })
        // Reads the scroller's children anew on each call, so the colour check sees the views as
        // they are after the change.
        val letters = { (0 until scroller.childCount).map { (scroller.getChildAt(it) as TextView) } }
        // Four rows give three indicators, because the test expects the two "A" rows to share one.
        assertEquals(listOf("A", "B", "C"), letters().map { it.text.toString() })

        // ColorStateList.valueOf holds one colour for every state, so currentTextColor is red
        // whatever state an indicator is in.
        scroller.textColor = ColorStateList.valueOf(Color.RED)
        assertEquals(listOf(Color.RED, Color.RED, Color.RED), letters().map { it.currentTextColor })
    }
}
