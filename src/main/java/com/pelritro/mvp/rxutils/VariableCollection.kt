/*
 * Observable holder of a mutable collection backed by a BehaviorRelay. Mutators change the held
 * collection in place and, unless triggerOnNext is false, re-emit that same instance, so several
 * quiet changes can be followed by one publish(). The collection passed to create is held as is,
 * not copied, so changes show through the caller's reference too.
 */
package com.pelritro.mvp.rxutils

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class VariableCollection<T> private constructor(initialValue: MutableCollection<T>) : Publishable {

    private val subject: BehaviorRelay<MutableCollection<T>> = BehaviorRelay.createDefault(initialValue)

    val observable: Observable<MutableCollection<T>> by lazy {
        subject
    }

    var value: MutableCollection<T> = initialValue
        set(value) {
            subject.accept(value)
            field = value
        }

    fun add(element: T, triggerOnNext: Boolean = true): Boolean {
        val added = value.add(element)
        if (triggerOnNext) {
            subject.accept(value)
        }
        return added
    }

    fun addAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val added = value.addAll(elements)
        if (triggerOnNext) {
            subject.accept(value)
        }
        return added
    }

    fun clear(triggerOnNext: Boolean = true) {
        value.clear()
        if (triggerOnNext) {
            subject.accept(value)
        }
    }

    fun remove(element: T, triggerOnNext: Boolean = true): Boolean {
        val removed = value.remove(element)
        if (triggerOnNext) {
            subject.accept(value)
        }
        return removed
    }

    fun replace(element: T, triggerOnNext: Boolean = true): Boolean {
        // Removes any equal element first so the new one takes its place. For a Set holding a,
        // replace(a) removes a, re-adds it and returns true.
        value.remove(element)
        val replaced = value.add(element)
        if (triggerOnNext) {
            subject.accept(value)
        }
        return replaced
    }

    fun removeAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val removed = value.removeAll(elements)
        if (triggerOnNext) {
            subject.accept(value)
        }
        return removed
    }

    override fun publish() {
        subject.accept(value)
    }

    companion object {
        @JvmStatic
        fun <T> create(defaultValue: MutableCollection<T>): VariableCollection<T> {
            return VariableCollection(defaultValue)
        }
    }

}
