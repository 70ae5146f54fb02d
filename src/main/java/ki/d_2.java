package ki;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * kotlin-reflect keeps createCapturedIfNeeded private, so NullableDelegatingType calls this: a
 * projected argument of a type parameter becomes a captured type.
 */
final class d_2 {
	static TypeProjection a(TypeProjection projection, TypeParameterDescriptor parameter) {
		if (parameter == null || projection.getProjectionKind() == Variance.INVARIANT) {
			return projection;
		}
		// a projection with the parameter's own variance counts as invariant
		if (parameter.getVariance() == projection.getProjectionKind()) {
			return new TypeProjectionImpl(projection.getType());
		}
		return new TypeProjectionImpl(CapturedTypeConstructorKt.createCapturedType(projection));
	}
}
