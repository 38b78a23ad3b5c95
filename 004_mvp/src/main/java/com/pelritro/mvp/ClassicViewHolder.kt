/*
 * Base RecyclerView view holder that inflates a layout into its item view and lazily exposes that
 * view's context and resources.
 */
package com.pelritro.mvp

import android.content.Context
import android.content.res.Resources
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates unattached (false), since RecyclerView adds the view itself.
 */
abstract class ClassicViewHolder(parent: ViewGroup, @LayoutRes layout: Int) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    protected val context: Context by lazy { itemView.context }

    protected val resources: Resources by lazy { context.resources }

}
