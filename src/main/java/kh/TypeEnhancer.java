/*
 * Hook that may replace a type computed for a class, plus an identity implementation.
 */
package kh;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface TypeEnhancer {
	SimpleType enhance(ClassId classId, SimpleType computedType);

	final class IdentityTypeEnhancer implements TypeEnhancer {
		public static final IdentityTypeEnhancer INSTANCE = new IdentityTypeEnhancer();

		@Override
		public final SimpleType enhance(ClassId classId,
				SimpleType computedType) {
			// Only computedType is null-checked; classId is ignored, so null is accepted there.
			Intrinsics.checkNotNullParameter(computedType, "computedType");
			return computedType;
		}
	}
}
