/*
 * Build constants for a release build with debug and test mode off; as compile-time constants,
 * they are inlined wherever they are read.
 */
package app.config;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean TEST_MODE = false;
  public static final String CHANNEL = "";
}
