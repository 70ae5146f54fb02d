package kh;

import java.util.Collection;

/**
 * Package-keyed queries: a single class by id, name membership, and all classes in a package.
 */
public interface ClassMembersFilter {

	ih.e_2 findClass(gi.b_2 classId);

	boolean containsName(gi.c_2 packageName, gi.e_2 name);

	Collection<ih.e_2> getClasses(gi.c_2 packageName);

}
