/*
 * Base RecyclerView holder that inflates its own layout, lazily exposes the item's context and
 * resources, and tags views with bound data.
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
 * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
 */
abstract class ClassicViewHolder(parent: ViewGroup, @LayoutRes layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    protected val context: Context by lazy { itemView.context }
    protected val resources: Resources by lazy { context.resources }

    /**
     * Data is stored under the tag_content key, so readers must use that same key.
     */
    protected fun <T : Any> tag(view: View, data: T) {
        view.setTag(R.integer.tag_content, data)
    }
}
