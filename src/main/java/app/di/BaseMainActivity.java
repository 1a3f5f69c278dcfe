/*
 * Base for the main activity that connects it to Hilt. The activity component is created lazily
 * and used to inject the activity in onCreate, and Hilt's view model factory is preferred over the
 * default one.
 */
package app.di;

import android.os.Bundle;

import com.renlelin.polaris.app.MainActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

	public volatile ActivityComponentManager componentSaved;

	public final Object componentLock = new Object();

	public BaseMainActivity(int contentLayoutId) {
		super(contentLayoutId);
	}

	public BaseMainActivity(){}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The volatile field lets later calls skip the lock, and the inner
		// check stops a second manager from being created.
		if (this.componentSaved == null) {
			synchronized (this.componentLock) {
				if (this.componentSaved == null) {
					this.componentSaved = new ActivityComponentManager(this);
				}
			}
		}
		return this.componentSaved.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory r = DefaultViewModelFactories.getActivityFactory(this);
		// Falls back to the superclass factory when Hilt supplies none.
		if (r != null) {
			return r;
		}
		return super.getDefaultViewModelProviderFactory();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
		// Injection happens before super.onCreate, so injected fields are set before anything the
		// superclass does during creation.
		super.onCreate(savedInstanceState);
	}
}
