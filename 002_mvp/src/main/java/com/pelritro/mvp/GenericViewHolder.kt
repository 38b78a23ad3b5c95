/*
 * Base view holder that binds items of type T, with an optional click listener for subclasses and
 * a helper that inflates layouts.
 */
package com.pelritro.mvp

import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class GenericViewHolder<T>(itemView: View, protected var onClickListener: View.OnClickListener? = null) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: T?) {
    }

    companion object {

        fun createView(parent: ViewGroup, @LayoutRes layout: Int): View {
            // Inflates with the parent so the layout params resolve, but leaves attaching the view
            // to RecyclerView.
            return LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    }
}
