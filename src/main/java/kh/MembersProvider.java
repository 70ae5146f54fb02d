package kh;

import ig.EmptyList;

import java.util.Collection;

import tg.Intrinsics;

/**
 * Per-class member queries. getFunctions is also keyed by name.
 */
public interface MembersProvider {
	Collection getConstructors(vi.d_2 classData);

	Collection getNestedClasses(vi.d_2 classData);

	Collection getStaticScope(vi.d_2 classData);

	/**
	 * Every query returns the shared EmptyList.c, whatever the arguments.
	 */
	final class EmptyMembersProvider implements MembersProvider {
		public static final EmptyMembersProvider INSTANCE = new EmptyMembersProvider();

		@Override
		public final Collection getFunctions(gi.e_2 name, vi.d_2 classData) {
			Intrinsics.f(name, "name");
			Intrinsics.f(classData, "classDescriptor");
			return EmptyList.c;
		}

		@Override
		public final Collection getStaticScope(vi.d_2 classData) {
			Intrinsics.f(classData, "classDescriptor");
			return EmptyList.c;
		}

		@Override
		public final Collection getConstructors(vi.d_2 classData) {
			Intrinsics.f(classData, "classDescriptor");
			return EmptyList.c;
		}

		@Override
		public final Collection getNestedClasses(vi.d_2 classData) {
			return EmptyList.c;
		}
	}

	Collection getFunctions(gi.e_2 name, vi.d_2 classData);
}
