package com.meldatro.apps.areacalculator;

/**
 * Ids of the binding variables the layouts declare.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int item = 2;

  public static final int rowViewModel = 3;

  public static final int holder = 4;

  public static final int viewModel = 5;

  public static final int handlers = 6;
}
