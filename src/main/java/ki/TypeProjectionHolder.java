package ki;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;

/**
 * Exposes its wrapped projection alongside the TypeConstructor and CapturedTypeConstructorMarker contracts.
 */
public interface TypeProjectionHolder extends TypeConstructor, CapturedTypeConstructorMarker {

	TypeProjection getProjection();

}
