package app.data.news.helper;

/**
 * Declares no members, so it holds no state.
 */
public final class NewsDaoHelper {
}
