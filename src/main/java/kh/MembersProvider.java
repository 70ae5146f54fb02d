/*
 * Contract for listing a class's functions by name, constructors, nested classes and static scope,
 * plus EmptyMembersProvider, a singleton that reports no members.
 */
package kh;

import kotlin.collections.EmptyList;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

public interface MembersProvider {
	Collection getConstructors(ClassDescriptor classData);

	Collection getNestedClasses(ClassDescriptor classData);

	Collection getStaticScope(ClassDescriptor classData);

	/**
	 * Every query returns the shared EmptyList.INSTANCE, whatever the arguments.
	 */
	final class EmptyMembersProvider implements MembersProvider {
		public static final EmptyMembersProvider INSTANCE = new EmptyMembersProvider();

		@Override
		public final Collection getFunctions(Name name, ClassDescriptor classData) {
			// name and classData are checked before returning, so a null argument throws even
			// though the result never depends on it.
			Intrinsics.checkNotNullParameter(name, "name");
			Intrinsics.checkNotNullParameter(classData, "classDescriptor");
			return EmptyList.INSTANCE;
		}

		@Override
		public final Collection getStaticScope(ClassDescriptor classData) {
			Intrinsics.checkNotNullParameter(classData, "classDescriptor");
			return EmptyList.INSTANCE;
		}

		@Override
		public final Collection getConstructors(ClassDescriptor classData) {
			Intrinsics.checkNotNullParameter(classData, "classDescriptor");
			return EmptyList.INSTANCE;
		}

		/**
		 * Unlike the other three queries, this one skips the null check, so a null classData still
		 * yields the empty list.
		 */
		@Override
		public final Collection getNestedClasses(ClassDescriptor classData) {
			return EmptyList.INSTANCE;
		}
	}

	Collection getFunctions(Name name, ClassDescriptor classData);
}
