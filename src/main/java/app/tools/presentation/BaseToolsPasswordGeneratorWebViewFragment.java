/*
 * Base class for ToolsPasswordGeneratorWebViewFragment that injects its dependencies through Hilt
 * at attach time. The first onAttach wraps the host context in a FragmentContextWrapper and calls
 * inject on the component, cast to ToolsPasswordGeneratorWebViewInjector, which is created lazily
 * under a lock. The stored wrapper is what getContext returns, and every inflater is built on a
 * wrapper of its own, so injected fields and inflated views share the fragment component.
 */
package app.tools.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.tools.presentation.ToolsPasswordGeneratorWebViewFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseToolsPasswordGeneratorWebViewFragment extends Fragment
  implements GeneratedComponentManager<Object> {
  /**
   * Remains null until the first attach and then acts as the flag that injection has already
   * happened.
   */
  public ContextWrapper contextWrapper;
  /**
   * Read without the lock in generatedComponent, so it is volatile to publish the finished
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public BaseToolsPasswordGeneratorWebViewFragment() {}
  
  // Wraps the host context once and injects the fragment's dependencies
  public final void injectIfNeeded() {
    if (contextWrapper == null)
    {
      // Runs only after super.onAttach has set the host context; if the instance is not a
      // ToolsPasswordGeneratorWebViewFragment, the cast throws ClassCastException.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((ToolsPasswordGeneratorWebViewInjector)generatedComponent()).inject((ToolsPasswordGeneratorWebViewFragment)this);
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper localContextWrapper = contextWrapper;
    // Re-attaching is accepted only while no wrapper exists or when findActivity of the wrapper is this
    // same activity.
    Preconditions.checkState((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
  
  @Override
  public void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // The inflater from the superclass is wrapped, so its configuration stays while views receive
    // a fragment-bound context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking creates a single manager even when two threads race here.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public Context getContext()
  {
    // Null before the first attach, since the wrapper comes only from injectIfNeeded.
    return contextWrapper;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Falls back to the default factory only when getFragmentFactory returns null.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public BaseToolsPasswordGeneratorWebViewFragment(int i) {
    // Hands a layout resource id to Fragment for inflation of the fragment's view.
    super(i);
  }
}
