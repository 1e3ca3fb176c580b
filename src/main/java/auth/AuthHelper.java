package auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's auth key and the privacy consent flag, kept in SharedPreferences.
 */
public class AuthHelper {
  private static final String PREFS = "auth";
  private static final String AUTH_KEY = "authKey";
  private static final String PRIVACY_AGREED = "privacyAgreed";

  /**
   * Every read and write goes to the same private file, so the auth key and the consent flag share
   * one store.
   */
  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  /**
   * Null until a login saves a key, so calls made before login carry none.
   */
  public static String getAuthKey(Context context) {
    return prefs(context).getString(AUTH_KEY, null);
  }

  public static void setAuthKey(Context context, String authKey) {
    // apply writes to disk in the background, but a getAuthKey right after this already sees the
    // new key.
    prefs(context).edit().putString(AUTH_KEY, authKey).apply();
  }

  public static boolean isPrivacyAgreed(Context context) {
    // False until setPrivacyAgreed runs; nothing here ever sets it back to false.
    return prefs(context).getBoolean(PRIVACY_AGREED, false);
  }

  public static void setPrivacyAgreed(Context context) {
    prefs(context).edit().putBoolean(PRIVACY_AGREED, true).apply();
  }
}
