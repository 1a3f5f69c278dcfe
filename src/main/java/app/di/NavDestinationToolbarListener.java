/*
 * Destination listener for the main activity. On each navigation change it hides the action bar
 * for top-level destinations and shows it for all others.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.renlelin.polaris.app.MainActivity;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationToolbarListener implements NavController.OnDestinationChangedListener {

	public final MainActivity activity;
	/**
	 * IDs of the destinations that hide the action bar. Each one is compared with
	 * destination.getId() boxed as an Integer.
	 */
	public final Integer[] topLevelDestinationIds;

	public NavDestinationToolbarListener(MainActivity activity, Integer[] ids) {
		this.activity = activity;
		this.topLevelDestinationIds = ids;
	}

	@Override
	public final void onDestinationChanged(NavController navController,
			NavDestination destination, Bundle bundle) {
		Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(destination, "destination");
		// Example: with ids {1, 2}, moving to destination 2 hides the bar and moving to 5 shows
		// it. Either branch does nothing when the activity has no action bar.
		if (kotlin.collections.ArraysKt.contains(this.topLevelDestinationIds,
				destination.getId())) {
			androidx.appcompat.app.ActionBar supportActionBar =
					this.activity.getSupportActionBar();
			if (supportActionBar != null) {
				supportActionBar.hide();
			}
		} else {
			androidx.appcompat.app.ActionBar supportActionBar = this.activity.getSupportActionBar();
			if (supportActionBar != null) {
				supportActionBar.show();
			}
		}
		androidx.appcompat.app.ActionBar supportActionBar2 =
				this.activity.getSupportActionBar();
		if (supportActionBar2 != null) {
			// Show and hide animation is switched off on every destination change, after the hide
			// or show call.
			supportActionBar2.setShowHideAnimationEnabled(false);
		}
	}
}
