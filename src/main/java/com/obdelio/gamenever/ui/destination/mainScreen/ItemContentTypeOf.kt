/*
 * Turns a per-item content-type lambda into one that looks up the item by index.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

internal class ItemContentTypeOf<T>(private val contentType: (@ParameterName(name = "item") T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
