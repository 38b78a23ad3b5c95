/*
 * Wraps a mutable collection in a BehaviorRelay and lets callers edit it in place, choosing per
 * call whether subscribers are notified; publish pushes the current state after silent edits.
 */
package com.pelritro.mvp.rxutils

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class VariableCollection<T> private constructor(initialValue: MutableCollection<T>): Publishable {

    private val subject: BehaviorRelay<MutableCollection<T>> = BehaviorRelay.createDefault(initialValue)

    val observable: Observable<MutableCollection<T>> by lazy { subject }

    var value: MutableCollection<T> = initialValue
        set(value) {
            subject.accept(value)
            field = value
        }

    fun add(element: T, triggerOnNext: Boolean = true): Boolean {
        val added = value.add(element)
        // Emits the same collection object already held, so subscribers also see later in-place
        // changes, and an emission happens even when nothing was added.
        if (triggerOnNext) subject.accept(value)
        return added
    }

    fun addAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val added = value.addAll(elements)
        if (triggerOnNext) subject.accept(value)
        return added
    }

    fun clear(triggerOnNext: Boolean = true) {
        value.clear()
        if (triggerOnNext) subject.accept(value)
    }

    fun remove(element: T, triggerOnNext: Boolean = true): Boolean {
        val removed = value.remove(element)
        if (triggerOnNext) subject.accept(value)
        return removed
    }

    /**
     * Removes one equal element if present, then adds the given one, so in a set the stored
     * instance is swapped and in a list the element ends up last; returns add's result.
     */
    fun replace(element: T, triggerOnNext: Boolean = true): Boolean {
        value.remove(element)
        val added = value.add(element)
        if (triggerOnNext) subject.accept(value)
        return added
    }

    fun removeAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val removed = value.removeAll(elements)
        if (triggerOnNext) subject.accept(value)
        return removed
    }

    override fun publish() {
        subject.accept(value)
    }

    companion object {
        fun <T> create(defaultValue: MutableCollection<T>) = VariableCollection(defaultValue)
    }
}
