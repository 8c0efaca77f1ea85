/*
 * Declares the method through which SingletonC injects an INeverApplication's members.
 */
package com.obdelio.gamenever;

public interface INeverApplication_GeneratedInjector {
  void injectINeverApplication(INeverApplication iNeverApplication);
}
