package app.network;

/** @noinspection ALL*/
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixlelor.network";
  public static final String BUILD_TYPE = "release";
}
