/*
 * Base RecyclerView holder that inflates its row layout and binds items through bindImpl, tagging
 * the row with each bound item.
 */
package com.pelritro.mvp

import android.content.Context
import android.content.res.Resources
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflated with attachToRoot false because RecyclerView adds the row itself.
 */
abstract class GenericViewHolder<T : Any>(parent: ViewGroup,
                                          @LayoutRes layoutRes: Int)
    : RecyclerView.ViewHolder(
        LayoutInflater
                .from(parent.context)
                .inflate(layoutRes, parent, false)) {

    protected val context: Context by lazy { itemView.context }
    protected val resources: Resources by lazy { context.resources }
    /**
     * Set only by retainAndBind, so reading it after a plain bind() throws because it is lateinit.
     */
    protected lateinit var item: T

    protected abstract fun bindImpl(item: T)

    fun bind(item: T) {
        bindImpl(item)
        itemView.setTag(R.integer.tag_content, item)
    }

    protected fun <K: Any> tag(view: View, data: K) {
        view.setTag(R.integer.tag_content, data)
    }

    open fun retainAndBind(item: T) {
        this.item = item
        bind(item)
    }

}
