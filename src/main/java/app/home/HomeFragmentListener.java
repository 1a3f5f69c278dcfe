/*
 * Injection hook: BaseFragment casts its generated component to this type and calls
 * onFragmentReady on first attach.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeFragment;

public interface HomeFragmentListener
{
    void onFragmentReady(final HomeFragment fragment);
}
