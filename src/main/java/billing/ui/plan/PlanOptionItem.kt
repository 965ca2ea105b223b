/*
 * Draws one selectable plan row with a check icon, a title, an optional caption, and a price block
 * on the right. The outer row pushes the two halves apart. The left half takes whatever width the
 * price block leaves, since the price block only wraps its content. Every text stays on one line,
 * and the title and caption scroll as a marquee when they are too long.
 */
package billing.ui.plan

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrino.billing.R
import com.elrino.billing.style.LocalCustomTypography
import com.elrino.billing.style.pxToDp

/**
 * Holds no state of its own, so callers change it by recomposing with new values. The caller's
 * modifier is used only on the selected icon's box, not on the root row.
 */
@Composable
internal fun PlanOptionItem(
  selected: Boolean,
  modifier: Modifier,
  title: String,
  titleColor: Color,
  caption: String,
  captionColor: Color,
  strikeLength: Int,
  originalPrice: String,
  price: String,
  period: String,
) {
  Row(
    modifier = Modifier.fillMaxSize().padding(horizontal = pxToDp(16), vertical = 0.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // weight(1f) gives this half the width left after the price row is measured, so a long title
    // shrinks here instead of pushing the prices out.
    Row(
      modifier = Modifier.weight(1f),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      if (selected) {
        // The clip runs before the caller's modifier, so any background or touch area it adds
        // stays inside the circle.
        Box(
          modifier = Modifier.size(pxToDp(20)).clip(CircleShape).then(modifier),
          contentAlignment = Alignment.Center
        ) {
          Icon(
            painter = painterResource(R.drawable.vsl_billing_ic_checked),
            tint = Color.Unspecified,
            contentDescription = "Icon Selected",
          )
        }
      } else {
        Icon(
          modifier = Modifier.size(pxToDp(20)),
          painter = painterResource(R.drawable.vsl_ic_sub_unselected),
          tint = Color.Unspecified,
          contentDescription = "Icon Unselected"
        )
      }
      Spacer(modifier = Modifier.width(8.dp))
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // With maxLines 1, the marquee scrolls a title wider than its space, and Int.MAX_VALUE
        // iterations keeps it repeating.
        Text(
          modifier = Modifier.basicMarquee(
            iterations = Int.MAX_VALUE
          ),
          text = title,
          style = LocalCustomTypography.current.body.bold,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
          color = titleColor
        )

        // An empty caption drops the whole Text, including its top padding, so the title alone is
        // centred against the icon.
        if (caption.isNotEmpty()) {
          Text(
            modifier = Modifier
              .padding(top = pxToDp(8))
              .basicMarquee(iterations = Int.MAX_VALUE),
            text = caption,
            style = LocalCustomTypography.current.caption1.regular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = captionColor
          )
        }
      }
    }

    // Bottom alignment keeps the smaller footnote texts level with the bottom edge of the larger
    // bold price.
    Row(
      modifier = Modifier.wrapContentWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Bottom
    ) {
      // Only whether strikeLength is above zero matters: 3 shows the struck original price, while
      // 0 or -1 hides it.
      if (strikeLength > 0)
        Text(
          text = originalPrice,
          style = LocalCustomTypography.current.footnote.medium,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
          textDecoration = TextDecoration.LineThrough,
          color = titleColor
        )

      Text(
        modifier = Modifier.padding(horizontal = pxToDp(4)),
        text = price,
        style = LocalCustomTypography.current.body.bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        color = titleColor
      )

      // A period of "month" renders as "/month", and an empty period adds nothing after the price.
      if (period.isNotEmpty()) Text(
        text = "/$period",
        style = LocalCustomTypography.current.footnote.medium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        color = titleColor
      )
    }
  }
}
