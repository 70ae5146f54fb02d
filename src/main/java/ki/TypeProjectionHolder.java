package ki;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;

/**
 * Exposes its wrapped projection alongside the v0_2 and aj.c_2 contracts.
 */
public interface TypeProjectionHolder extends TypeConstructor, CapturedTypeConstructorMarker {

	TypeProjection getProjection();

}
