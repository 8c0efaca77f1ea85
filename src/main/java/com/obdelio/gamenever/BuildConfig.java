package com.obdelio.gamenever;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.obdelio.gamenever";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "INeverGooglePlayStore";

  public static final int VERSION_CODE = 27;

  public static final String VERSION_NAME = "1.3.2";
}
