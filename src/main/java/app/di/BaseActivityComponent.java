package app.di;

/** Application component collecting the application's injection interfaces */
public abstract class BaseActivityComponent implements PolarisApplicationInjector, l.b.a.c.c.b.b_2, l.b.b.a { }
