package com.obdelio.gamenever.ui.destination.mainScreen

/**
 * Turns an item-based key lambda into the index-based form the grid calls.
 */
internal class ItemKeyOf<T>(private val key: (@ParameterName(name = "item") T) -> Any, private val items: List<T>) : (Int) -> Any {
    /**
     * index must lie in 0 until items.size, or indexing throws.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
