/*
 * Checks the emission rules of Variable, VariableCollection and VariableNullable: the current
 * value on subscribe, one emission per change, none for an equal or null value, and a re-emission
 * of the current state on publish.
 */
package com.pelritro.mvp.rxutils

import org.junit.Test

class VariablesTest {

    @Test
    fun variableEmitsItsValueThenEachNewOneAndRepublishes() {
        val variable = Variable.create(1)
        val observer = variable.observable.test()
        variable.value = 2
        // publish re-emits 2 although it has not changed, so the observer sees 2 twice.
        variable.publish()
        observer.assertValues(1, 2, 2)
    }

    @Test
    fun variableDoesNotEmitAnEqualValue() {
        val variable = Variable.create("a")
        val observer = variable.observable.test()
        // A distinct String instance equal to "a" is not emitted, showing the check is by
        // equality, not identity.
        variable.value = String(charArrayOf('a'))
        observer.assertValues("a")
    }

    @Test
    fun collectionEmitsOnEachChange() {
        val collection = VariableCollection.create(mutableListOf(1))
        val contents = collection.observable.map { it.toList() }.test()
        collection.add(2)
        collection.addAll(listOf(3, 4))
        collection.remove(1)
        // replace(3) moves 3 to the end: [2, 3, 4] becomes [2, 4, 3].
        collection.replace(3)
        collection.removeAll(listOf(2))
        collection.clear()
        contents.assertValues(listOf(1), listOf(1, 2), listOf(1, 2, 3, 4), listOf(2, 3, 4), listOf(2, 4, 3), listOf(4, 3), listOf())
    }

    @Test
    fun collectionChangesWithoutTriggerOnNextEmitOnlyOnPublish() {
        val collection = VariableCollection.create(mutableSetOf("a"))
        val contents = collection.observable.map { it.toSet() }.test()
        // With triggerOnNext false the changes apply silently; publish then emits the combined
        // result, {b}.
        collection.add("b", triggerOnNext = false)
        collection.remove("a", triggerOnNext = false)
        contents.assertValues(setOf("a"))
        collection.publish()
        contents.assertValues(setOf("a"), setOf("b"))
    }

    @Test
    fun nullableEmitsItsValueThenEachNewOneAndRepublishes() {
        val variable = VariableNullable.create("a")
        val observer = variable.observable.test()
        variable.value = "b"
        variable.publish()
        observer.assertValues("a", "b", "b")
    }

    @Test
    fun nullableEmitsNothingForNull() {
        val variable = VariableNullable.create<String>()
        val observer = variable.observable.test()
        variable.publish()
        observer.assertNoValues()
        variable.value = "a"
        // Setting null emits nothing, and publishing while null emits nothing either, so only "a"
        // is recorded.
        variable.value = null
        variable.publish()
        observer.assertValues("a")
    }
}
