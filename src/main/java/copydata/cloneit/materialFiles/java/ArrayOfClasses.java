/*
 * Exposes the Class object for Class[] as a shared constant in a class that cannot be
 * instantiated.
 */
package copydata.cloneit.materialFiles.java;

public final class ArrayOfClasses {

    private ArrayOfClasses() {
    }

    public static final Class<Class[]> CLASS = Class[].class;

}
