package com.meldatro.apps.areacalculator.custom.recyclerview;

import Z5.l_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class KRecyclerView extends RecyclerView {
   public final RecyclerView.j_2 adapterDataObserver;
   public boolean isViewPager;
   public Q1.a_2 recyclerEmptyData;

   public final Q1.a_2 getRecyclerEmptyData() {
      return this.recyclerEmptyData;
   }

   public final void setRecyclerEmptyData(Q1.a_2 recyclerEmptyData) {
      this.recyclerEmptyData = recyclerEmptyData;
   }

   public KRecyclerView(Context context, AttributeSet attrs) {
      l_2.f(context, "context");
      super(context, attrs);
      this.adapterDataObserver = new P1.a_2(this);
      this.initialize(context);
   }

   public final void initialize(Context context) {
      // Turns off motion event splitting, so a multi-touch gesture is not divided among several
      // children.
      this.setMotionEventSplittingEnabled(false);
   }

   @Override
   public void setAdapter(RecyclerView.h_2 adapter) {
      Boolean hasObservers;
      // With a null adapter nothing is registered, and the null is still passed on to super.
      if (adapter != null) {
         hasObservers = adapter.m();
      } else {
         hasObservers = null;
      }

      // Registers the observer only once per adapter
      if (hasObservers != null && !hasObservers) {
         adapter.C(this.adapterDataObserver);
      }

      // The observer is registered before the adapter is attached.
      super.setAdapter(adapter);
   }

   public final void setIsViewPager(boolean isViewPager) {
      this.isViewPager = isViewPager;
   }
}
