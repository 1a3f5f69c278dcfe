/*
 * Exposes one shared instance as a Kotlin one-argument function; a null argument fails the
 * parameter check before any joining.
 */
package app.text;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Joins a list of lines into one newline-separated string. */
public final class LinesJoiner extends Lambda implements Function1 {

	public static final LinesJoiner instance = new LinesJoiner();

	public LinesJoiner() {
		super(1);
	}

	@Override
	public final Object invoke(Object object) {
		List list = (List) object;
		Intrinsics.checkNotNullParameter(list, "it");
		// A limit of -1 turns off truncation, so the "..." marker never appears, and the null
		// transform uses each element's string form.
		return CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
	}
}
