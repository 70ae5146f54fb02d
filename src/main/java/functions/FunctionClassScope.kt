package functions

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as SupertypeType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope as ClassMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind.Companion as FunctionClassKinds
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor.Factory as SupertypeFactory

class FunctionSupertypes(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
    ClassMemberScope(storageManager, containingClass) {

    override fun computeDeclaredFunctions(): List<SupertypeType> {
        val isSuspend: Boolean
        val containingClass: FunctionClassDescriptor

        // Dispatch is on the enum ordinal, so reordering the kind enum changes which kinds count
        // as suspend.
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

        // Only ordinals 0 and 1 reach here; 1 builds the suspend supertype, and every other kind
        // gets an empty list.
        return listOf(SupertypeFactory.create(containingClass, isSuspend))
    }
}
