/*
 * Defines the composable content of a rules screen: a one-line title and a scrolling body listing
 * five numbered rules. The body lambda takes padding values from its caller and builds a lazy
 * column whose items are the rule and spacer lambdas, added in a fixed order. All lambdas are
 * mutable vars on one object, so every caller shares the same instances and reassigning one
 * changes each later composition.
 */
package com.obdelio.gamenever.ui.destination.rulesScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.theme.INeverTheme

internal object ComposableSingletonsRulesScreenKt {
  /**
   * Each rule lambda pairs a numbered drawable with its matching rules string, so the icon and
   * text indices must stay in step.
   */
  internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
    RuleItem(painterResource(R.drawable.ic_one), stringResource(R.string.rules_text1))
  }

  /**
   * Gives a 20 dp vertical gap between consecutive rules; the lambdas at 37, 45 and 53 are the
   * same.
   */
  internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
  }

  internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
    RuleItem(painterResource(R.drawable.ic_two), stringResource(R.string.rules_text2))
  }

  internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
  }

  internal var lambda_5: @Composable LazyItemScope.() -> Unit = {
    RuleItem(painterResource(R.drawable.ic_three), stringResource(R.string.rules_text3))
  }

  internal var lambda_6: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
  }

  internal var lambda_7: @Composable LazyItemScope.() -> Unit = {
    RuleItem(painterResource(R.drawable.ic_four), stringResource(R.string.rules_text4))
  }

  internal var lambda_8: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
  }

  internal var lambda_9: @Composable LazyItemScope.() -> Unit = {
    RuleItem(painterResource(R.drawable.ic_five), stringResource(R.string.rules_text5))
  }

  /**
   * Ends the list with 84 dp of full-width empty space below the last rule.
   */
  internal var lambda_10: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth().height(84.dp))
  }

  /**
   * Modifier order matters: the 20 dp side padding comes before the background, so those margins
   * stay uncoloured, while the caller's padding comes after it, so the white area includes those
   * insets and only the items are pushed inward.
   */
  internal var lambda_11: @Composable (PaddingValues) -> Unit = { paddingValues ->
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .background(Color.White)
            .padding(paddingValues),
        horizontalAlignment = Alignment.Start
    ) {
      // Ten items in a fixed order, rules alternating with spacers; reordering these calls changes
      // what appears on screen.
      item(content = lambda_1)
      item(content = lambda_2)
      item(content = lambda_3)
      item(content = lambda_4)
      item(content = lambda_5)
      item(content = lambda_6)
      item(content = lambda_7)
      item(content = lambda_8)
      item(content = lambda_9)
      item(content = lambda_10)
    }
  }

  /**
   * Shows the title on one line and ends it with an ellipsis when it is too wide.
   */
  internal var lambda_12: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.rules),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = INeverTheme.textStyles.title
    )
  }
}
