/*
 * Decides whether a function member of a class is kept, with two stateless singleton policies.
 * Both null-check only the class argument; AllowAllFilter ignores the member, while
 * AnnotationFilter reads the member's annotations.
 */
package kh;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt;

public interface MemberFilter {

	boolean shouldInclude(ClassDescriptor classData, SimpleFunctionDescriptor member);

	final class AllowAllFilter implements MemberFilter {
		public static final AllowAllFilter INSTANCE = new AllowAllFilter();

		@Override
		public final boolean shouldInclude(ClassDescriptor klass, SimpleFunctionDescriptor member) {
			// Keeps every member; member is never checked, so a null member is accepted too.
			Intrinsics.checkNotNullParameter(klass, "classDescriptor");
			return true;
		}
	}

	/**
	 * The decision depends only on the member's annotations. klass is only null-checked.
	 */
	final class AnnotationFilter implements MemberFilter {
		public static final AnnotationFilter INSTANCE = new AnnotationFilter();

		@Override
		public final boolean shouldInclude(ClassDescriptor klass, SimpleFunctionDescriptor member) {
			// A null member makes the following call throw NullPointerException, since only klass
			// is checked.
			Intrinsics.checkNotNullParameter(klass, "classDescriptor");
			// excludes members carrying the marker annotation
			return !member.getAnnotations().hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME());
		}
	}
}
