package app.di;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.renlelin.polaris.app.MainActivity;

import j.w.m_2;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationToolbarListener implements NavController.b {

	public final MainActivity activity;
	public final Integer[] topLevelDestinationIds;

	public NavDestinationToolbarListener(MainActivity activity, Integer[] ids) {
		this.activity = activity;
		// The array is kept by reference, so later caller changes show up here.
		this.topLevelDestinationIds = ids;
	}

	@Override
	public final void a(NavController navController,
			m_2 destination, Bundle bundle) {
		Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(destination, "destination");
		// Destinations whose id is in the list take one action-bar branch, and all others take the
		// other.
		if (k.e.d.w.e.H(this.topLevelDestinationIds,
				destination.i)) {
			j.b.k.a supportActionBar =
					this.activity.w();
			if (supportActionBar != null) {
				supportActionBar.e();
			}
		} else {
			j.b.k.a supportActionBar = this.activity.w();
			if (supportActionBar != null) {
				supportActionBar.o();
			}
		}
		// The action bar is fetched again for each step and may be null, so every call is guarded.
		j.b.k.a supportActionBar2 =
				this.activity.w();
		if (supportActionBar2 != null) {
			supportActionBar2.l(false);
		}
	}
}
