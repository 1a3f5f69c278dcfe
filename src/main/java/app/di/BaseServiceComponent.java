/*
 * Abstract base for Hilt's activity-retained component. It adds the entry points that build
 * activity components and reach the retained lifecycle.
 */
package app.di;

public abstract class BaseServiceComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
