package app.account;

import com.renlelin.polaris.account.AccountFragment;

/**
 * Each Fragment that needs Injection of hilt parameters can listen to this interface to Inject itself
 */
public interface AccountFragmentInjector {
	/**
	 * BaseAccountFragment.injectIfNeeded calls this on first attach, passing the fragment itself.
	 */
	void inject(AccountFragment fragment);
}
