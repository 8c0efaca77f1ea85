package com.obdelio.gamenever.ui.destination.mainScreen

// Default per-item lambda of the grid: yields null for any item.
internal object NullItemKey : (@ParameterName(name = "item") Any?) -> Any? {
    /**
     * Ignores its argument, so every item yields the same null.
     */
    override fun invoke(item: Any?) = null
}
