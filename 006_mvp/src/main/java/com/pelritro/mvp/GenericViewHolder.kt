/*
 * Base RecyclerView holder that shows an item of type T in a row view. Subclasses override bind.
 * Callers use bindAndRetain when the item must stay reachable after binding, for example from the
 * optional click listener.
 */
package com.pelritro.mvp

import android.content.Context
import android.content.res.Resources
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class GenericViewHolder<T>(itemView: View, protected var onClickListener: View.OnClickListener? = null): RecyclerView.ViewHolder(itemView) {

    protected val context: Context by lazy { itemView.context }
    protected val resources: Resources by lazy { context.resources }

    protected var item: T? = null

    open fun bind(item: T?){}

    open fun bindAndRetain(item: T?) {
        this.item = item
        bind(item)
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so the RecyclerView attaches the row and the parent
         * does not.
         */
        fun createView(parent: ViewGroup, @LayoutRes layout: Int): View {
            return LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    }
}
