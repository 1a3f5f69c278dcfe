package app.di;

/**
 * It has no members and only gathers the listed interfaces.
 */
public abstract class BaseServiceComponent implements l.b.a.b.a, l.b.a.c.c.a.a_2, l.b.a.c.c.b.d, l.b.b.a {
}
