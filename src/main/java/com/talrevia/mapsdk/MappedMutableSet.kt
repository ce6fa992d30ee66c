/*
 * Presents a MutableSet<From> as a MutableSet<To>. Elements are converted on the way in with
 * convert and on the way out with convertTo. Every read and write goes straight to delegate, so
 * the view keeps no elements of its own. Results stay consistent only if the two functions invert
 * each other and preserve equality.
 */
package com.talrevia.mapsdk

internal class MappedMutableSet<From, To>(
    private val delegate: MutableSet<From>,
    private val convertTo: (From) -> To,
    private val convert: (To) -> From,
) : MutableSet<To> {

    /**
     * Bulk operations hand delegate a converted list, and duplicates in the input are kept.
     */
    fun Collection<To>.toDelegateList(): List<From> {
        return this.map {
            convert(it)
        }
    }
    fun Collection<From>.toTargetList(): List<To> {
        return this.map {
            convertTo(it)
        }
    }

    /**
     * This counts delegate elements, so if convertTo maps two distinct values to equal ones, size
     * exceeds the distinct values that iteration yields.
     */
    override val size: Int
        get() = delegate.size

    override fun add(element: To): Boolean {
        return delegate.add(convert(element))
    }

    override fun addAll(elements: Collection<To>): Boolean {
        return delegate.addAll(elements.toDelegateList())
    }

    override fun clear() {
        return delegate.clear()
    }

    override fun contains(element: To): Boolean {
        return delegate.contains(convert(element))
    }

    override fun containsAll(elements: Collection<To>): Boolean {
        return delegate.containsAll(elements.toDelegateList())
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    /**
     * Each next converts one delegate element lazily, and remove deletes the delegate element that
     * was returned last.
     */
    override fun iterator(): MutableIterator<To> = object : MutableIterator<To> {
        private val delegateIterator = delegate.iterator()
        override fun hasNext(): Boolean {
            return delegateIterator.hasNext()
        }
        override fun next(): To {
            return convertTo(delegateIterator.next())
        }
        override fun remove() {
            delegateIterator.remove()
        }
    }

    override fun remove(element: To): Boolean {
        return delegate.remove(convert(element))
    }

    override fun removeAll(elements: Collection<To>): Boolean {
        return delegate.removeAll(elements.toDelegateList())
    }

    override fun retainAll(elements: Collection<To>): Boolean {
        return delegate.retainAll(elements.toDelegateList())
    }

    override fun equals(other: Any?): Boolean {
        if (other is Set<*>) {
            // Equal when each set contains every element of the other
            val targetList: Collection<Any?> = delegate.toTargetList()
            // For example, a delegate {1, 2} with convertTo = toString equals setOf("1", "2").
            return other.containsAll(targetList) && targetList.containsAll(other)
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing a Set of the converted values matches the hashCode of any equal Set.
        return delegate.toTargetList().toSet().hashCode()
    }

    override fun toString(): String {
        return delegate.toTargetList().toString()
    }
}
