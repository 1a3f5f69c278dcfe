package app.di;

/** Application component collecting the application's injection interfaces */
public abstract class BaseApplicationComponent implements PolarisApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent { }
