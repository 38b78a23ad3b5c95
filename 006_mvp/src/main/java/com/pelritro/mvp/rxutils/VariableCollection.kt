/*
 * Wraps a mutable collection in a BehaviorSubject so observers get it after each change. Every
 * mutator edits the held collection in place and re-emits that same instance unless triggerOnNext
 * is false. A caller can batch several edits that way and emit once with publish.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class VariableCollection<T> private constructor(initialValue: MutableCollection<T>): Publishable {

    private val subject = BehaviorSubject.createDefault(initialValue)

    /**
     * Subscribers receive the live mutable instance, so later edits also show up in collections
     * they already hold.
     */
    val observable: Observable<Collection<T>> by lazy { subject as Observable<Collection<T>> }

    var value = initialValue
        set(value) {
            // Emits before storing, so during onNext value still returns the previous collection.
            subject.onNext(value)
            field = value
        }

    fun add(element:T, triggerOnNext: Boolean = true): Boolean {
        val added = value.add(element)
        // Emits whether or not the collection actually changed.
        if(triggerOnNext) {
            subject.onNext(value)
        }

        return added
    }

    fun addAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val wasValueAdded = value.addAll(elements)

        if(triggerOnNext) {
            subject.onNext(value)
        }

        return wasValueAdded
    }

    fun clear(triggerOnNext: Boolean = true) {
        value.clear()
        if(triggerOnNext) {
            subject.onNext(value)
        }
    }

    fun remove(element:T, triggerOnNext: Boolean = true): Boolean {
        val removed = value.remove(element)

        if(triggerOnNext) {
            subject.onNext(value)
        }

        return removed
    }

    fun replace(element: T, triggerOnNext: Boolean = true): Boolean {
        // Drops any equal element first, so an updated object replaces its stale equal. The result
        // reports only the add, which is always true for a list, with the element moved to the
        // end.
        value.remove(element)

        val added = value.add(element)

        if(triggerOnNext) {
            subject.onNext(value)
        }

        return added
    }

    fun removeAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val wasValueEffected = value.removeAll(elements)

        if(triggerOnNext) {
            subject.onNext(value)
        }

        return wasValueEffected
    }

    override fun publish() {
        subject.onNext(value)
    }

    companion object {
        fun <T> create(defaultValue: MutableCollection<T>): VariableCollection<T> = VariableCollection(defaultValue)
    }
}
