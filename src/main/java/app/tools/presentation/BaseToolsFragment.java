package app.tools.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.tools.presentation.ToolsFragment;

import j.t.m0;
import l.b.a.c.c.e;
import l.b.a.c.c.f;
import l.b.b.b;

/**
 * Base for ToolsFragment. It injects once on attach and builds its component lazily on first use.
 */
public abstract class BaseToolsFragment extends Fragment
  implements b {
  public ContextWrapper contextWrapper;
  public volatile e componentManager;
  public final Object componentLock = new Object();

  public BaseToolsFragment() {}
  
  // Wraps the host context once and injects the fragment's dependencies
  public final void injectIfNeeded() {
    if (contextWrapper == null)
    {
      // Set before inject runs, so the null check above lets injection happen only once.
      contextWrapper = new f(super.m(), this);
      ((ToolsFragmentInjector)e()).inject((ToolsFragment)this);
    }
  }
  
  @Override
  public void S(Activity activity)
  {
    K = true;
    ContextWrapper localContextWrapper = contextWrapper;
    // Re-attaching is accepted only while no wrapper exists or when e.b of the wrapper is this
    // same activity.
    k.e.d.w.e.C((localContextWrapper == null) || (e.b(localContextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
  
  @Override
  public void T(Context paramContext)
  {
    // The superclass attach runs first; a repeated call finds the wrapper already set and skips
    // injection.
    super.T(paramContext);
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater d0(Bundle paramBundle)
  {
    LayoutInflater inflater = v();
    return LayoutInflater.from(new f(inflater, this));
  }
  
  @Override
  public final Object e()
  {
    // Double-checked locking; the volatile field keeps other threads from seeing a half-built
    // component.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new e(this);
        }
      }
    }
    return componentManager.e();
  }
  
  @Override
  public Context m()
  {
    // Null until injectIfNeeded has run during attach.
    return contextWrapper;
  }
  
  @Override
  public m0.b n()
  {
    // Falls back to the default factory only when f0 returns null.
    m0.b factory = k.e.d.w.e.f0(this);
    if (factory != null) {
      return factory;
    }
    return super.n();
  }

  public BaseToolsFragment(int i) {
    super(i);
  }
}
