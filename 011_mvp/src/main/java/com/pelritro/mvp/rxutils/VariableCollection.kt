/*
 * Wraps a mutable collection with a BehaviorSubject so that in-place changes can be pushed to
 * subscribers. Each mutator edits the stored collection and then, unless triggerOnNext is false,
 * emits that same collection object. Callers can batch silent edits and emit once through publish.
 * Assigning value outright always emits the new collection.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Variable that retains a collection of values. You can pass a triggerOnNext boolean to the methods below to disable
 * the default functionality of triggering the observable
 */
class VariableCollection<T> private constructor(initialValue: MutableCollection<T>) : Publishable {

    /**
     * Returns the underlying collection's own result, so on a set, adding an element already
     * present gives false, yet the emit still happens.
     */
    fun add(element: T, triggerOnNext: Boolean = true): Boolean {
        val result = value.add(element)
        if (triggerOnNext) {
            subject.onNext(value)
        }
        return result
    }

    fun addAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val result = value.addAll(elements)
        if (triggerOnNext) {
            subject.onNext(value)
        }
        return result
    }

    fun clear(triggerOnNext: Boolean = true) {
        value.clear()
        if (triggerOnNext) {
            subject.onNext(value)
        }
    }

    fun remove(element: T, triggerOnNext: Boolean = true): Boolean {
        val result = value.remove(element)
        if (triggerOnNext) {
            subject.onNext(value)
        }
        return result
    }

    /**
     * Removes the element if it exists and then adds it.
     */
    fun replace(element: T, triggerOnNext: Boolean = true): Boolean {
        // On a list this moves the element to the end: replace(a) on [a, b] gives [b, a] and
        // returns true. On a set it swaps in the new instance of an equal element.
        value.remove(element)
        val result = value.add(element)
        if (triggerOnNext) {
            subject.onNext(value)
        }
        return result
    }

    fun removeAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val result = value.removeAll(elements)
        if (triggerOnNext) {
            subject.onNext(value)
        }
        return result
    }

    override fun publish() {
        subject.onNext(value)
    }

    /**
     * Seeded with the initial collection, so new subscribers get it at once. Each emission hands
     * out the live mutable object, so subscribers also see later edits.
     */
    private val subject: BehaviorSubject<Collection<T>> = BehaviorSubject.createDefault<Collection<T>>(initialValue)

    val observable: Observable<Collection<T>> by lazy {
        subject
    }

    var value: MutableCollection<T> = initialValue
        set(value) {
            // Emits before storing, so while subscribers are notified, the property still holds
            // the previous collection.
            subject.onNext(value)
            field = value
        }

    companion object {
        fun <E> create(defaultValue: MutableCollection<E>): VariableCollection<E> {
            return VariableCollection(defaultValue)
        }
    }
}
