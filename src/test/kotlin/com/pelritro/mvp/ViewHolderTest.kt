/*
 * Checks the two view holder bases against a RecyclerView parent under Robolectric, each built
 * from a platform list item layout. Both must come out inflated with the parent's layout params
 * but still detached, and their tag helper must store data under the R.integer.tag_content key.
 * The generic holder must also bind: one retainAndBind call reaches bindImpl once, keeps the item
 * and tags the item view with it.
 */
package com.pelritro.mvp

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewHolderTest {

    /**
     * The layout manager is set so the parent can give inflated views RecyclerView.LayoutParams,
     * which assertInflatedForParent looks for.
     */
    private val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
    }

    class TextHolder(parent: ViewGroup) : GenericViewHolder<String>(parent, android.R.layout.simple_list_item_1) {
        val bound = mutableListOf<String>()
        val retained get() = item
        override fun bindImpl(item: String) { bound += item }
        fun tagView(view: View, data: Any) = tag(view, data)
    }

    class PlainHolder(parent: ViewGroup) : ClassicViewHolder(parent, android.R.layout.simple_list_item_1) {
        fun tagView(view: View, data: Any) = tag(view, data)
    }

    private fun assertInflatedForParent(view: View) {
        // A null parent together with RecyclerView params shows the parent was used only for
        // layout params and the view was not attached to it.
        assertNull(view.parent)
        assertTrue(view.layoutParams is RecyclerView.LayoutParams)
    }

    @Test
    fun genericHolderBindsRetainsAndTags() {
        val holder = TextHolder(parent)
        assertInflatedForParent(holder.itemView)
        holder.retainAndBind("a")
        assertEquals(listOf("a"), holder.bound)
        assertEquals("a", holder.retained)
        assertEquals("a", holder.itemView.getTag(R.integer.tag_content))
        val other = View(parent.context)
        holder.tagView(other, 7)
        assertEquals(7, other.getTag(R.integer.tag_content))
    }

    @Test
    fun classicHolderInflatesAndTags() {
        val holder = PlainHolder(parent)
        assertInflatedForParent(holder.itemView)
        holder.tagView(holder.itemView, "x")
        assertEquals("x", holder.itemView.getTag(R.integer.tag_content))
    }
}
