/*
 * Lists the member functions that this scope declares for a function class. The scope looks up the
 * function type kind of the containing class. For the kinds at ordinal 0 and 1 it returns exactly
 * one invoke descriptor from Factory.create, and that descriptor is suspending only for ordinal 1.
 * Every other kind gets no declared functions.
 */
package functions

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind.Companion as FunctionClassKinds
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor.Factory

class FunctionClassScope(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
    GivenFunctionsMemberScope(storageManager, containingClass) {

    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        val isSuspend: Boolean
        val containingClass: FunctionClassDescriptor

        // The cast cannot fail, because the constructor only accepts a FunctionClassDescriptor.
        // The `when` matches on ordinal positions, so reordering the kind enum would change which
        // branch runs.
        when (FunctionClassKinds.getFunctionClassKind((this.containingClass as FunctionClassDescriptor).functionTypeKind).ordinal) {
            0 -> {
                isSuspend = false
                containingClass = this.containingClass as FunctionClassDescriptor
            }
            1 -> {
                isSuspend = true
                containingClass = this.containingClass as FunctionClassDescriptor
            }
            else -> return emptyList()
        }

        // One descriptor is built for the chosen class, with isSuspend passed through unchanged.
        return listOf(Factory.create(containingClass, isSuspend))
    }
}
