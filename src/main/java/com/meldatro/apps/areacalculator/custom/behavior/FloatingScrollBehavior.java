package com.meldatro.apps.areacalculator.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import h.C_2;

public class FloatingScrollBehavior extends FloatingActionButton.Behavior {
   public FloatingScrollBehavior() {
   }

   public FloatingScrollBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean h(CoordinatorLayout parent, View child, View dependency) {
      C_2.a(child);
      return this.H(parent, null, dependency);
   }

   @Override
   public void s(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
      C_2.a(child);
      this.onFabNestedScroll(coordinatorLayout, null, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
   }

   @Override
   public boolean A(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
      C_2.a(child);
      return this.onFabStartNestedScroll(coordinatorLayout, null, directTargetChild, target, axes, type);
   }

   @Override
   public boolean H(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
      return super.H(parent, child, dependency);
   }

   /**
    * The base behaviour runs first, before the threshold checks.
    */
   public void onFabNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
      super.s(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
      // Scrolling past the threshold in either direction throws a NullPointerException
      if (dyConsumed > 5) {
         throw null;
      }

      if (dyConsumed < -5) {
         throw null;
      }
   }

   public boolean onFabStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes, int type) {
      // A vertical-only scroll (axes 2) is always accepted. Any other axis value, including
      // vertical combined with horizontal, is left to the base behaviour.
      return axes == 2 || super.A(coordinatorLayout, child, directTargetChild, target, axes, type);
   }
}
