/*
 * Navigation arguments for ToolsWebViewFragment kept in a map under the keys title and url.
 * fromBundle is the only place in this class that fills the map, and equals, hashCode and toString
 * read it back through getTitle and getUrl.
 */
package app.tools.presentation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ToolsWebViewFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();
  
  public static ToolsWebViewFragmentArgs fromBundle(Bundle paramBundle)
  {
    ToolsWebViewFragmentArgs localToolsWebViewFragmentArgs = new ToolsWebViewFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    paramBundle.setClassLoader(ToolsWebViewFragmentArgs.class.getClassLoader());
    // Checks run in a fixed order, each with its own exception: a missing title key, then a null
    // title, then a missing url key.
    if (paramBundle.containsKey("title"))
    {
      String str = paramBundle.getString("title");
      if (str != null)
      {
        localToolsWebViewFragmentArgs.arguments.put("title", str);
        if (paramBundle.containsKey("url"))
        {
          // Unlike title, url is stored even when null, so only its key has to be present.
          String url = paramBundle.getString("url");
          localToolsWebViewFragmentArgs.arguments.put("url", url);
          return localToolsWebViewFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
  }
  
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      if (ToolsWebViewFragmentArgs.class != paramObject.getClass()) {
        return false;
      }
      ToolsWebViewFragmentArgs other = (ToolsWebViewFragmentArgs)paramObject;
      // Key presence is compared as well as the values, so an absent key and a key mapped to null
      // are not equal.
      if (arguments.containsKey("title") != other.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(other.getTitle()) : other.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != other.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(other.getUrl()) : other.getUrl() != null) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public String getTitle()
  {
    return (String)arguments.get("title");
  }
  
  public String getUrl()
  {
    return (String)arguments.get("url");
  }
  
  public int hashCode()
  {
    int j = 0;
    int i;
    if (getTitle() != null) {
      i = getTitle().hashCode();
    } else {
      i = 0;
    }
    // Title hash plus 31, times 31, plus url hash; for example, with both null the result is 31 *
    // 31 = 961.
    int k = i + 31;
    if (getUrl() != null) {
      j = getUrl().hashCode();
    }
    return k * 31 + j;
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("ToolsWebViewFragmentArgs{title=");
    localStringBuilder.append(getTitle());
    localStringBuilder.append(", url=");
    localStringBuilder.append(getUrl());
    localStringBuilder.append("}");
    return localStringBuilder.toString();
  }
}
