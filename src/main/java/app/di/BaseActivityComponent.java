package app.di;

/** Application component collecting the application's injection interfaces */
public abstract class BaseActivityComponent implements PolarisApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent { }
