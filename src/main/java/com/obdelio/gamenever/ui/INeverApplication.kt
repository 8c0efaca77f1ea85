/*
 * Builds the app's root Compose screen: one modal bottom sheet state is shared through a
 * composition local and drives a sheet navigator that is registered on the nav controller, so
 * destinations can open as sheets. A launched effect watches the sheet's visibility and tells the
 * view model to finish the first start whenever the sheet hides. The nav host is wrapped in the
 * theme and the sheet layout.
 */
package com.obdelio.gamenever.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.plusAssign
import com.obdelio.gamenever.ui.destinations.NavGraphs
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.ui.utils.rememberBottomSheetNavigator
import com.obdelio.gamenever.utils.LocalModalBottomSheetState
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.navigation.dependency
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter

@OptIn(
    ExperimentalAnimationApi::class, ExperimentalMaterialNavigationApi::class,
    ExperimentalMaterialApi::class
)
@Composable
fun INeverApplicationUI(
    model: INeverApplicationUIViewModel = hiltViewModel()
) {
    val navController: NavHostController = rememberNavController()

    // With half-expanded skipped, the sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Completes the first start each time the bottom sheet gets hidden
    LaunchedEffect(sheetState) {
        // snapshotFlow emits the current value as soon as collection starts, so if the sheet is
        // still hidden after this second, completion runs at once.
        delay(1000)

        // snapshotFlow emits only when isVisible changes, so the filter passes one false per hide.
        snapshotFlow { sheetState.isVisible }
            .filter { !it }
            .collect { model.completeFirstStartProcess() }
    }

    val inernalBottomSheetNavigator = rememberBottomSheetNavigator(sheetState)
    // Registration must happen before DestinationsNavHost builds the graph, or sheet destinations
    // would have no navigator to handle them.
    navController.navigatorProvider += inernalBottomSheetNavigator


    INeverTheme {
        // Descendant screens read this same state to show or hide the sheet.
        CompositionLocalProvider(
            LocalModalBottomSheetState provides sheetState,
        ) {
            // The sheet has no background or elevation of its own, so only its content is drawn,
            // clipped to 24dp top corners.
            ModalBottomSheetLayout(
                bottomSheetNavigator = inernalBottomSheetNavigator,
                modifier = Modifier.animateContentSize(),
                sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                sheetElevation = 0.dp,
                sheetBackgroundColor = Color.Transparent,
            ) {
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    modifier = Modifier.fillMaxSize(),
                    engine = rememberAnimatedNavHostEngine(),
                    navController = navController,
                    dependenciesContainerBuilder = {
                        dependency(RootNavigator(destinationsNavigator))
                    }
                )
            }
        }
    }
}
