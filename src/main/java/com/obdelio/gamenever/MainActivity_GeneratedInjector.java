/*
 * Declares the method through which ActivityC injects a MainActivity's members.
 */
package com.obdelio.gamenever;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
