package com.obdelio.gamenever.ui.destination.mainScreen

/**
 * Turns an item-based key lambda into the index-based form the grid calls.
 */
internal class ItemKeyOf<T>(private val key: (@ParameterName(name = "item") T) -> Any, private val items: List<T>) : (Int) -> Any {
    /**
     * p1 must lie in 0 until items.size, or indexing throws.
     */
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}
