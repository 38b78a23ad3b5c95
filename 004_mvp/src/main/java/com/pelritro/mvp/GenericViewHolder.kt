package com.pelritro.mvp

import android.content.Context
import android.content.res.Resources
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

abstract class GenericViewHolder<T : Any>(parent: ViewGroup, @LayoutRes layoutRes: Int) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    /**
     * bind item data to Views
     * @param item entity
     */
    abstract fun bind(item: T)

    /**
     * hold item and bind data
     * @param item entity
     */
    open fun retainAndBind(item: T) {
        // Stored before bind so bind implementations can read item.
        this.item = item
        bind(item)
    }

    protected val context: Context by lazy { itemView.context }

    protected val resources: Resources by lazy { context.resources }

    /**
     * Reading this before retainAndBind runs throws UninitializedPropertyAccessException; bind
     * alone never sets it.
     */
    protected lateinit var item: T

}
