/*
 * Gives composables a BottomSheetNavigator bound to a given ModalBottomSheetState and kept across
 * recompositions.
 */
package com.obdelio.gamenever.ui.utils

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

/**
 * Keyed on sheetState: the same navigator comes back while that state object stays, and a new one
 * is built when a different state is passed.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
@Composable
fun rememberBottomSheetNavigator(sheetState: ModalBottomSheetState): BottomSheetNavigator =
    remember(sheetState) { BottomSheetNavigator(sheetState) }
