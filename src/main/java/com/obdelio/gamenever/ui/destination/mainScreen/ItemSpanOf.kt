/*
 * Adapts a per-item grid span lambda to the index form that lazy grids call, by looking the item
 * up in items.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ItemSpanOf<T>(private val span: LazyGridItemSpanScope.(@ParameterName(name = "item") T) -> GridItemSpan, private val items: List<T>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // Throws if index is outside items.
        return span.invoke(scope, items[index])
    }
}
