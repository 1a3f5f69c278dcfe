package app.di;

import com.renlelin.polaris.app.MainActivity;

/** The inject class extended directly by the activity component */
public interface MainActivityInjector {
	/**
	 * BaseMainActivity.onCreate calls this before super.onCreate, passing the activity.
	 */
	void inject(MainActivity activity);
}
