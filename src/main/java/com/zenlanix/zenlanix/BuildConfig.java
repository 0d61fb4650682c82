package com.zenlanix.zenlanix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenlanix.zenlanix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "uzlc_huawei_1";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "1.5.7";
}
