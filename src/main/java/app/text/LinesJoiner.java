package app.text;

import java.util.List;

import o.o.e;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

/** Joins a list of lines into one newline-separated string. */
public final class LinesJoiner extends k_2 implements l_2 {

	/**
	 * One shared instance; the class keeps no per-call state, so callers can reuse it.
	 */
	public static final LinesJoiner instance = new LinesJoiner();

	public LinesJoiner() {
		super(1);
	}

	@Override
	public final Object invoke(Object object) {
		// A non-List argument fails this cast with ClassCastException.
		List list = (List) object;
		j_2.e(list, "it");
		return e.l(list, "\n", null, null, 0, null, null, 62);
	}
}
