/*
 * An immutable snapshot of the account screen, made of the mapped account arguments, a loading
 * flag and an error message, with value equality over all three fields.
 */
package app.account;

import com.renlelin.polaris.account.AccountArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewState {

	public final AccountArgs args;
	public final boolean loading;
	public final String error;

	// Each set bit of mask replaces the matching argument with its default value.
	public AccountViewState(AccountArgs account, boolean loading,
			String error, int mask) {
		// Example: mask 3 sets bits 1 and 2, which gives null args and loading false and keeps
		// only error. Mask 6 keeps only args.
		this.args = (mask & 1) != 0 ? null : account;
		this.loading = (mask & 2) != 0 ? false : loading;
		this.error = (mask & 4) != 0 ? null : error;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof AccountViewState) {
				AccountViewState accountViewState = (AccountViewState) other;
				if (Intrinsics.areEqual(this.args, accountViewState.args)
						&& this.loading == accountViewState.loading
						&& Intrinsics.areEqual(this.error, accountViewState.error)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Combines args, loading and error with factor 31, in the same order that equals compares
		// them.
		int i = ((args != null ? args.hashCode() : 0) * 31)
				+ (loading ? 1 : 0);
		return (i * 31) + (error != null ? error.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "AccountViewState(" +
				"args=" + args +
				", loading=" + loading +
				", error=" + error +
				')';
	}

	public AccountViewState() {
		// Mask 7 sets all three bits, so this state always has null args, loading false and no
		// error.
		this(null, false, null, 7);
	}
}
