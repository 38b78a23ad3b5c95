/*
 * Holds a mutable collection in a BehaviorSubject, so subscribers get the latest collection when
 * they subscribe and again after each change. The helpers mutate the held collection in place and
 * re-emit that same instance; passing triggerOnNext = false batches several edits until publish()
 * emits once.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Container class keeping a state collection, exposing an {@link rx.Observable} to observe its changes.
 */
class VariableCollection<T> private constructor(
  initialValue: MutableCollection<T>
) : Publishable {
  private val subject: BehaviorSubject<MutableCollection<T>> = BehaviorSubject.create(initialValue)
  val observable: Observable<MutableCollection<T>> by lazy { subject }
  
  var value: MutableCollection<T> = initialValue
    set(value) {
      // Emits before the field is assigned, so a subscriber that reads value during onNext still
      // sees the previous collection.
      subject.onNext(value)
      field = value
    }
    
  
  fun add(element : T, triggerOnNext : Boolean = true) : Boolean {
    val added = value.add(element)
    // Emits even when add returns false and nothing changed.
    if(triggerOnNext) subject.onNext(value)
    return added
  }
  
  
  fun addAll(elements: Collection<T>, triggerOnNext : Boolean = true): Boolean {
    val added = value.addAll(elements)
    if(triggerOnNext) subject.onNext(value)
    return added
  }
  
  fun clear(triggerOnNext : Boolean = true) {
    value.clear()
    if(triggerOnNext) subject.onNext(value)
  }
  
  fun remove( element: T, triggerOnNext : Boolean = true) : Boolean {
    val removed = value.remove(element)
    if(triggerOnNext) subject.onNext(value)
    return removed
  }
  
  fun removeAll(elements: Collection<T>, triggerOnNext : Boolean = true): Boolean {
    val removed = value.removeAll(elements)
    if(triggerOnNext) subject.onNext(value)
    return removed
  }
  
  override fun publish() {
    subject.onNext(value)
  }
  
  companion object {
    fun <T> create(defaultValue: MutableCollection<T>): VariableCollection<T> {
      return VariableCollection(defaultValue)
    }
  }
  
}
