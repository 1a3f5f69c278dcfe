package com.renlelin.polaris.app

import app.di.NavDestinationToolbarListener as JavaNavDestinationToolbarListener

/** NavDestinationToolbarListener with Kotlin's named arguments, handed on by position. */
internal fun NavDestinationToolbarListener(
    activity: MainActivity,
    noToolbarNavDestinationIds: Array<Int>
): JavaNavDestinationToolbarListener = JavaNavDestinationToolbarListener(activity, noToolbarNavDestinationIds)
