/*
 * The application component is cast to this type in BasePolarisApplication.onCreate, which then
 * injects the application through it.
 */
package app.di;

import com.renlelin.polaris.app.PolarisApplication;

public interface PolarisApplicationInjector {
	void inject(PolarisApplication application);
}
