package functions

import descriptors.SupertypeType
import scopes.ClassMemberScope
import storage.StorageManager

class FunctionSupertypes(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
    ClassMemberScope(storageManager, containingClass) {

    override fun computeSupertypes(): List<SupertypeType> {
        val isSuspend: Boolean
        val containingClass: FunctionClassDescriptor

        // Dispatch is on the enum ordinal, so reordering the kind enum changes which kinds count
        // as suspend.
        when ((this.containingClass as FunctionClassDescriptor).kind.ordinal) {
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
