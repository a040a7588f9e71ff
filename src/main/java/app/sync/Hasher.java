/*
 * Keeps a hash type with a stored string, and turns text into a hex digest: hash() tries SHA-1
 * through a library helper and falls back to the local MD5 hex code when that throws.
 */
package app.sync;

import com.ironsource.sdk.utils.Hashing;

import java.security.MessageDigest;

public final class Hasher {
  public final int type;
  public String value;

  public Hasher() {
    type = 0;
  }

  public Hasher(String hashString, int hashType) {
    type = hashType;
    if (hashType != 2) {
      value = hashString;
      return;
    }
    value = hashString;
  }

  public String hash(String hashString) {
    try {
      hashString = Hashing.sha1(hashString);
    } catch (Exception e) {
      e.printStackTrace();
      hashString = md5(hashString);
    }
    return hashString;
  }

  public String md5(String hashString) {
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(hashString.getBytes());
      byte[] digestData = md.digest();
      StringBuilder hashBuilder = new StringBuilder();
      for (byte b : digestData) {
        // Masking with 0xFF turns the signed byte into 0..255, and the padding keeps two digits
        // per byte: byte 10 becomes "a" and then "0a", so 16 digest bytes give 32 characters.
        String builder = Integer.toHexString(b & 0xFF);
        while (builder.length() < 2) builder = "0" + builder;
        hashBuilder.append(builder);
      }
      return hashBuilder.toString();
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public String toString() {
    // Only type 2 prints the stored value; any other type falls back to Object's class@hash form.
    switch (type) {
      case 2:
        return value;
      default:
        return super.toString();
    }
  }
}
