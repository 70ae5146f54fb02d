/*
 * Contract for class lookups: find a class by ClassId, test whether a package holds a given name,
 * and list a package's classes.
 */
package kh;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassMembersFilter {

	ClassDescriptor findClass(ClassId classId);

	boolean containsName(FqName packageName, Name name);

	Collection<ClassDescriptor> getClasses(FqName packageName);

}
