/*
 * Hides a floating action button while content scrolls down and shows it again on scroll up. The
 * two nested-scroll callbacks hand off to the public onFab methods. onFabStartNestedScroll decides
 * whether the button follows a scroll at all. onFabNestedScroll runs the base handling and then
 * applies the show or hide rule; onDependentViewChanged only passes through to the base behaviour.
 */
package com.meldatro.apps.areacalculator.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingScrollBehavior extends FloatingActionButton.Behavior {
   public FloatingScrollBehavior() {
   }

   public FloatingScrollBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
      this.onFabNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
   }

   @Override
   public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes, int type) {
      return this.onFabStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
   }

   @Override
   public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
      return super.onDependentViewChanged(parent, child, dependency);
   }

   /**
    * Runs for each nested scroll step that this behaviour accepted in onFabStartNestedScroll, and
    * starts a hide or show animation based on dyConsumed alone.
    */
   public void onFabNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
      super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
      // Scrolling down hides the button, scrolling up shows it
      if (dyConsumed > 5) {
         // Hidden as INVISIBLE, not GONE, so the layout still hands it the next scroll
         child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onHidden(FloatingActionButton fab) {
               // Runs after hide() has finished, replacing the GONE state the library leaves with
               // INVISIBLE.
               fab.setVisibility(View.INVISIBLE);
            }
         });
      }

      // Both checks use a 5-pixel dead zone. For example, dyConsumed 6 hides the button, -6 shows
      // it, and anything from -5 to 5 leaves it alone. Scroll that the content could not absorb
      // never toggles the button.
      if (dyConsumed < -5) {
         child.show();
      }
   }

   /**
    * Returning true is what makes the coordinator deliver the following nested scroll events to
    * this behaviour.
    */
   public boolean onFabStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes, int type) {
      // A vertical-only scroll is always accepted. Any other axis value, including
      // vertical combined with horizontal, is left to the base behaviour.
      return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
   }
}
