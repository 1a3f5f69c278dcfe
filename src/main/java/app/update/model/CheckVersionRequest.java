/*
 * Wraps one version string as a value object. Two requests are equal when their versions are
 * equal, the hash is the version's hash, and toString prints CheckVersionRequest(version=...).
 */
package app.update.model;

import kotlin.jvm.internal.Intrinsics;

public final class CheckVersionRequest {
  public final String version;

  public CheckVersionRequest(String version) {
    // A null version is rejected here, before the field is set.
    Intrinsics.checkNotNullParameter(version, "version");
    this.version = version;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CheckVersionRequest) {
        CheckVersionRequest request = (CheckVersionRequest)other;
        if (Intrinsics.areEqual(this.version, request.version)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String version = this.version;
    return version != null ? version.hashCode() : 0;
  }

  public String toString() {
    // For example, version 1.2 prints as CheckVersionRequest(version=1.2).
    String text = "CheckVersionRequest(version=" + version + ")";
    return text;
  }
}
