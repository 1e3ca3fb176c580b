/*
 * Produces hex MD5 digests of UTF-8 encoded strings, upper-case by default, used for request
 * signing.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Util {

  /**
   * md5 摘要（大写）
   */
  public static String md5Upper(String str) {
    return md5(str, HashCase.UPPER);
  }

  public static String md5(String str, HashCase hashCase) {
    // Null or empty input returns an empty string instead of a digest.
    if (str == null || str.isEmpty()) {
      return "";
    }

    try {
      StringBuilder sb = new StringBuilder();

      MessageDigest digest = MessageDigest.getInstance("MD5");

      digest.update(str.getBytes(StandardCharsets.UTF_8));

      byte[] bytes = digest.digest();

      for (byte aByte : bytes) {
        int value = aByte & 0xff;

        // Pads bytes below 16 so each byte gives two characters, e.g. 0x0a gives "0a", keeping the
        // result 32 characters.
        if (value < 16) {
          sb.append("0");
        }

        sb.append(Integer.toHexString(value));
      }

      // Any hashCase other than LOWER, null included, gives upper case.
      return hashCase == HashCase.LOWER ? sb.toString().toLowerCase() : sb.toString().toUpperCase();
    } catch (Exception e) {
      // Failures return an empty string, the same as empty input.
      e.printStackTrace();

      return "";
    }
  }

  public enum HashCase {
    UPPER,
    LOWER
  }
}
