/*
 * Names three display modes a main-screen item can take.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

enum class DisplayType {
    ACTIVE_IMAGE,
    INACTIVE_IMAGE,
    CLICKABLE_BOX
}
