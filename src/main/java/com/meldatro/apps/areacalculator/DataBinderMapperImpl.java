/*
 * Turns an inflated view and its layout resource ID into the matching data binding object. A
 * static SparseIntArray, filled once when the class loads, maps each known layout ID to a case
 * number. getDataBinder then checks the view's tag against that layout's expected
 * "layout/<name>_0" string before building the binding. An unknown layout gives null, while a
 * known layout whose view has a missing or wrong tag throws. The array overload only checks the
 * first view's tag and otherwise returns null, and collectDependencies names one more mapper from
 * the androidx base-adapters package.
 */
package com.meldatro.apps.areacalculator;

import databinding.ContainerBinding;
import databinding.EmptyHolderBinding;
import databinding.InputBinding;
import databinding.ItemBinding;
import databinding.ItemHolderBinding;
import databinding.ItemsBindingImpl;
import databinding.MainBindingImpl;
import databinding.MoreHolderBinding;
import databinding.NativeAdBinding;
import databinding.RemoveAdsBindingImpl;
import databinding.SettingBinding;
import databinding.WebViewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * The initial capacity of 12 matches the twelve entries put in the static block, so the array
    * never has to grow.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

   static {
      // Maps each layout resource ID to a case index from 1 to 12 in getDataBinder(). IDs not listed read back
      // as 0.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_items, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_ads, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_items_input, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_ad, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scroll_arrow, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_area_unit, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_empty, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item, 11);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_more, 12);
   }

   /**
    * Builds a new one-element list on each call, holding a fresh instance of the androidx
    * base-adapters mapper.
    */
   @Override
   public List collectDependencies() {
      ArrayList result = new ArrayList(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   /**
    * Example: R.layout.activity_main looks up as 2, so a view tagged "layout/activity_main_0"
    * yields a MainBindingImpl, and the same view with any other tag throws an
    * IllegalArgumentException naming activity_main.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a key it does not hold, so an unmapped layout ID fails
      // the check below and skips straight to the null return.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
         // The tag is read only for layouts in the lookup, so views of any other layout are never
         // required to carry one.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case accepts exactly one tag string. A match builds and returns the binding,
            // and anything else throws, so control never falls from one case into the next.
            switch (localizedLayoutId) {
               case 1:
                  if ("layout/activity_items_0".equals(tag)) {
                     return new ItemsBindingImpl(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for activity_items is invalid. Received: " + tag);
               case 2:
                  if ("layout/activity_main_0".equals(tag)) {
                     return new MainBindingImpl(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
               case 3:
                  if ("layout/activity_remove_ads_0".equals(tag)) {
                     return new RemoveAdsBindingImpl(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for activity_remove_ads is invalid. Received: " + tag);
               case 4:
                  if ("layout/activity_setting_0".equals(tag)) {
                     return new SettingBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
               case 5:
                  if ("layout/activity_webview_0".equals(tag)) {
                     return new WebViewBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
               case 6:
                  if ("layout/view_items_input_0".equals(tag)) {
                     return new InputBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for view_items_input is invalid. Received: " + tag);
               case 7:
                  if ("layout/view_native_ad_0".equals(tag)) {
                     return new NativeAdBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for view_native_ad is invalid. Received: " + tag);
               case 8:
                  if ("layout/view_scroll_arrow_0".equals(tag)) {
                     return new ContainerBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for view_scroll_arrow is invalid. Received: " + tag);
               case 9:
                  if ("layout/viewholder_area_unit_0".equals(tag)) {
                     return new ItemBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for viewholder_area_unit is invalid. Received: " + tag);
               case 10:
                  if ("layout/viewholder_empty_0".equals(tag)) {
                     return new EmptyHolderBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for viewholder_empty is invalid. Received: " + tag);
               case 11:
                  if ("layout/viewholder_item_0".equals(tag)) {
                     return new ItemHolderBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for viewholder_item is invalid. Received: " + tag);
               case 12:
                  if ("layout/viewholder_more_0".equals(tag)) {
                     return new MoreHolderBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for viewholder_more is invalid. Received: " + tag);
            }
         }
      }

      // Reached only for layout IDs missing from the lookup, because every case above either
      // returns or throws.
      return null;
   }

   /**
    * Always returns null when it does not throw. It throws only if the array is non-empty, the
    * layout ID is known, and the first view has no tag; views after the first are never inspected.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // The null and length tests come first, so views[0] is never read from a null or empty
      // array.
      if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }
}
