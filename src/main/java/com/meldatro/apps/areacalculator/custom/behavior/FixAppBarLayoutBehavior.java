/*
 * Extends the app bar's coordinator behaviour to halt a non-touch nested scroll, such as a fling,
 * once the bar already sits at one end of its range. Both scroll callbacks let the base class act
 * first and then pass a vertical delta to adjustSnapState. adjustSnapState compares that delta
 * with the current offset.
 */
package com.meldatro.apps.areacalculator.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
   public FixAppBarLayoutBehavior() {
   }

   public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
      super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
      // Here the full requested dy is checked, after the base class has taken its share.
      this.adjustSnapState(dy, child, target, type);
   }

   @Override
   public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
      super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
      // Here only the leftover delta is checked, meaning scroll the target itself could not
      // absorb.
      this.adjustSnapState(dyUnconsumed, child, target, type);
   }

   // Stops a non-touch nested scroll once the app bar is fully expanded or collapsed
   public final void adjustSnapState(int dy, AppBarLayout child, View target, int type) {
      // Only a non-touch scroll is stopped here, never a touch-driven one.
      if (type == ViewCompat.TYPE_NON_TOUCH) {
         int currY = this.getTopAndBottomOffset();
         // Offset 0 means fully expanded, and minus the total range means fully collapsed. With a
         // range of 200, dy 10 at offset -200 stops the scroll, but dy 10 at -150 does not.
         if (dy < 0 && currY == 0 || dy > 0 && currY == -child.getTotalScrollRange()) {
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
         }
      }

   }
}
