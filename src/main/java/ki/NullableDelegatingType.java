/*
 * Type substitution that forwards lookups to a wrapped substitution and passes each non-null
 * projection to d_2.a, along with the type's declaring descriptor when that is a type parameter.
 * The nullable flag chosen at construction is returned by approximateContravariantCapturedTypes.
 */
package ki;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public final class NullableDelegatingType extends DelegatedTypeSubstitution {
	public final boolean nullable;

	@Override
	public final boolean approximateContravariantCapturedTypes() {
		return nullable;
	}

	@Override
	public final TypeProjection get(KotlinType type) {
		// super.get consults the delegate passed to the constructor; the type's constructor is
		// read only after a non-null result.
		TypeProjection approximation = super.get(type);
		// When the delegate gives null, no projection is produced.
		if (approximation != null) {
			ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
			// The descriptor is passed only when it is a TypeParameterDescriptor; otherwise null is passed.
			return d_2.a(approximation,
					descriptor instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) descriptor : null);
		}
		else {
			return null;
		}
	}

	public NullableDelegatingType(TypeSubstitution delegate, boolean nullable) {
		super(delegate);
		this.nullable = nullable;
	}

}
