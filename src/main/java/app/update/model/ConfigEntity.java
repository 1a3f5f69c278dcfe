/*
 * Holds an update link and two update flags as a value object, with equality over all three fields
 * and a hash built from them.
 */
package app.update.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigEntity {
  public final String updateLink;
  public final boolean needUpdate;
  public final boolean forceUpdate;

  /**
   * updateLink is not null-checked and may be null; equals treats two null links as equal.
   */
  public ConfigEntity(String updateLink, boolean needUpdate, boolean forceUpdate) {
    this.updateLink = updateLink;
    this.needUpdate = needUpdate;
    this.forceUpdate = forceUpdate;
  }
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ConfigEntity) {
        ConfigEntity entity = (ConfigEntity)other;
        if (Intrinsics.areEqual(this.updateLink, entity.updateLink) && this.needUpdate == entity.needUpdate && this.forceUpdate == entity.forceUpdate) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String link = this.updateLink;
    int result = (link != null ? link.hashCode() : 0) * 31;
    boolean flag = this.needUpdate;
    int forceBit = 1;
    int needBit;
    if (flag) {
      needBit = 1;
    } else {
      needBit = 0;
    }

    flag = this.forceUpdate;
    if (!flag) {
      forceBit = 0;
    }

    // Computes (linkHash × 31 + need) × 31 + force, with each flag counted as 1 or 0. For a null
    // link, needUpdate true and forceUpdate false, that is (0 + 1) × 31 + 0 = 31.
    return (result + needBit) * 31 + forceBit;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints like ConfigEntity(updateLink=null, needUpdate=true, forceUpdate=false).
    builder.append("ConfigEntity(updateLink=").append(this.updateLink);
    builder.append(", needUpdate=").append(this.needUpdate);
    builder.append(", forceUpdate=").append(this.forceUpdate);
    builder.append(")");

    String text = builder.toString();

    return text;
  }
}
