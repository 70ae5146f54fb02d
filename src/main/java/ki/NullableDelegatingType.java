package ki;

import ih.g_2;
import ih.x0_2;

import xi.b1_2;
import xi.n_2;
import xi.y0_2;
import xi.y_2;

public final class NullableDelegatingType extends n_2 {
	public final boolean nullable;

	@Override
	public final boolean b() {
		return nullable;
	}

	@Override
	public final y0_2 d(y_2 type) {
		y0_2 approximation = b.d(type);
		// When b.d gives null, no projection is produced.
		if (approximation != null) {
			g_2 descriptor = type.T0().d();
			// The descriptor is passed only when it is an x0_2; otherwise null is passed.
			return d_2.a(approximation,
					descriptor instanceof x0_2 ? (x0_2) descriptor : null);
		}
		else {
			return null;
		}
	}

	public NullableDelegatingType(b1_2 delegate, boolean nullable) {
		super(delegate);
		this.nullable = nullable;
	}

}
