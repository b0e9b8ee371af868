/*
 * Immutable pair of a library name and a version string, with equality and hashing over both
 * fields; the constructor rejects a null version by calling f0.l with a message and then throwing
 * a NullPointerException, but does not check the name.
 */
package app.core;

import p0.f0;

/**
 * Name and version of a library.
 */
public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      f0.l("Null version");
      throw null;
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return this.libraryName.equals(other.libraryName)
          && this.version.equals(other.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 1000003 and XORs in each field's hash in turn, so the order
    // of the two fields affects the result.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
