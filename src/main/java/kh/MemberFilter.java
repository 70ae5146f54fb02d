package kh;

import tg.Intrinsics;

import vi.l_2;

public interface MemberFilter {

	boolean shouldInclude(vi.d_2 classData, l_2 member);

	/**
	 * Includes every member. The member is never examined.
	 */
	final class AllowAllFilter implements MemberFilter {
		public static final AllowAllFilter INSTANCE = new AllowAllFilter();

		@Override
		public final boolean shouldInclude(vi.d_2 klass, l_2 member) {
			Intrinsics.f(klass, "classDescriptor");
			return true;
		}
	}

	/**
	 * The decision depends only on the member's annotations. klass is only passed to Intrinsics.f.
	 */
	final class AnnotationFilter implements MemberFilter {
		public static final AnnotationFilter INSTANCE = new AnnotationFilter();

		@Override
		public final boolean shouldInclude(vi.d_2 klass, l_2 member) {
			Intrinsics.f(klass, "classDescriptor");
			// excludes members carrying the marker annotation
			return !member.getAnnotations().b(d_2.a);
		}
	}
}
