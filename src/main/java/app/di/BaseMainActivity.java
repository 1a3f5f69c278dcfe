package app.di;

import android.os.Bundle;

import com.renlelin.polaris.app.MainActivity;

import j.t.m0;

public abstract class BaseMainActivity extends j.b.k.h_2 implements l.b.b.b {

	public volatile l.b.a.c.c.a componentSaved;

	public final Object componentLock = new Object();

	public BaseMainActivity(int contentLayoutId) {
		super(contentLayoutId);
	}

	public BaseMainActivity(){}

	@Override
	public final Object e() {
		// This is double-checked locking; the volatile field lets other threads see the finished
		// component.
		if (this.componentSaved == null) {
			synchronized (this.componentLock) {
				if (this.componentSaved == null) {
					this.componentSaved = new l.b.a.c.c.a(this);
				}
			}
		}
		return this.componentSaved.e();
	}

	@Override
	public m0.b o() {
		m0.b r = k.e.d.w.e.X(this);
		// A non-null factory from the helper wins over the default.
		if (r != null) {
			return r;
		}
		return super.o();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		((MainActivityInjector) e()).inject((MainActivity) this);
		// Injection runs first, so injected fields are set before super.onCreate.
		super.onCreate(savedInstanceState);
	}
}
