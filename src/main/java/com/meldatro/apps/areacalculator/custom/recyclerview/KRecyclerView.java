/*
 * Builds a RecyclerView that attaches an empty-state observer to adapters it is given and turns
 * off split touch dispatch. The observer is created once in the constructor from this view.
 * setAdapter registers it on an adapter that has no observers yet, before passing the adapter to
 * the base class. The empty-view data and the view-pager flag are plain fields set from outside.
 */
package com.meldatro.apps.areacalculator.custom.recyclerview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import emptyview.EmptyDataObserver;
import emptyview.EmptyViewData;

public final class KRecyclerView extends RecyclerView {
   public final RecyclerView.AdapterDataObserver adapterDataObserver;
   public boolean isViewPager;
   public EmptyViewData recyclerEmptyData;

   public final EmptyViewData getRecyclerEmptyData() {
      return this.recyclerEmptyData;
   }

   public final void setRecyclerEmptyData(EmptyViewData recyclerEmptyData) {
      this.recyclerEmptyData = recyclerEmptyData;
   }

   public KRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      // This single observer instance is reused for every adapter later set on this view.
      this.adapterDataObserver = new EmptyDataObserver(this);
      this.initialize(context);
   }

   public final void initialize(Context context) {
      // With splitting off, a multi-finger touch is not divided among several child views.
      this.setMotionEventSplittingEnabled(false);
   }

   @Override
   public void setAdapter(RecyclerView.Adapter adapter) {
      Boolean hasObservers;
      if (adapter != null) {
         hasObservers = adapter.hasObservers();
      } else {
         hasObservers = null;
      }

      // Registers the observer only once per adapter
      if (hasObservers != null && !hasObservers) {
         // An adapter that already has any observer, not only this one, is skipped, so this view's
         // observer is not added to it.
         adapter.registerAdapterDataObserver(this.adapterDataObserver);
      }

      // Also reached with a null adapter, which skips registration and clears the adapter in the
      // base class.
      super.setAdapter(adapter);
   }

   public final void setIsViewPager(boolean isViewPager) {
      this.isViewPager = isViewPager;
   }
}
