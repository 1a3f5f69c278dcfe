package app.ui.base;

import j.x.d.q_2;

/**
 * Declares no members; all behaviour comes from q_2.d.
 */
public final class BaseFragmentCompanion extends q_2.d {
}
