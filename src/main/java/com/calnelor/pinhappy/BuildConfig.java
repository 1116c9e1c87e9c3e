package com.calnelor.pinhappy;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.yoc.pinhappy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pinhappy_qd";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
