package kh;

import tg.Intrinsics;

import xi.g0_2;

public interface TypeEnhancer {
	g0_2 enhance(gi.b_2 classId, g0_2 computedType);

	/**
	 * Returns computedType unchanged and ignores classId.
	 */
	final class IdentityTypeEnhancer implements TypeEnhancer {
		public static final IdentityTypeEnhancer INSTANCE = new IdentityTypeEnhancer();

		@Override
		public final g0_2 enhance(gi.b_2 classId,
				g0_2 computedType) {
			Intrinsics.f(computedType, "computedType");
			return computedType;
		}
	}
}
