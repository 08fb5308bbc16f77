package pt.opensoft.util;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Several class utilities.
 *
 */
public class ClassUtil {

    /**
     * Returns the package name of a class.
     *
     * @param clazz a Class for which we want to get it's package name.
     * @return The package name
     * @throws NullPointerException if the input parameter is null
     */
    public static String getPackageName(Class clazz) {
        // Delegate to "by name" method
        return getPackageName(clazz.getName());
    }

    /**
     * Returns the package name for a given class
     *
     * @param classname The name of a class to be checked for package
     * @return The package name for a given class
     */
    public static String getPackageName(String classname) {

        if (classname == null) {
            return null;
        }
        // The last dot separates the package, so "pt.opensoft.util.ArrayUtil" gives
        // "pt.opensoft.util". A nested class "a.B$C" gives "a".
        int index = classname.lastIndexOf(".");

        if (index == -1) {
            // no package name
            return null;
        }
        return classname.substring(0, index);
    }

    /**
     * Returns the className name of a class.
     *
     * @param clazz a Class for which we want to get it's className name.
     * @return The className name
     * @throws NullPointerException if the input parameter is null
     */
    public static String getClassName(Class clazz) {
        return getClassName(clazz.getName());
    }

    /**
     * Returns the className name of a class.
     *
     * @param classname the name of a Class
     * @return The className name, or null if the input parameter is null
     */
    public static String getClassName(String classname) {

        if (classname == null) {
            return null;
        }

        int index = classname.lastIndexOf(".");

        if (index == -1) {
            // no package name
            return classname;
        }
        // "java.lang.String" gives "String". A nested class keeps its "$" part: "a.B$C" gives
        // "B$C".
        return classname.substring(index + 1);
    }

    /**
     * Locates a Class with a given name.
     *
     * @param className The full qualified name of the Class to look for.
     * @return The class.
     * @throws Error if the class is not found.
     */
    public static Class getClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept. The cause is not attached.
            throw new Error(e.getMessage());
        }
    }

    /**
     *Creates a new instance of a given class name.
     *
     * @param className the name of the class to instantiate.
     * @return The new created instance.
     * @throws Error if the class is not found.
     */
    public static Object newInstance(String className) {
        try {
            // Needs an accessible no-argument constructor. Checked failures become unchecked
            // errors so callers need not declare them.
            return Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            throw new Error(e.getMessage());
        } catch (InstantiationException e) {
            throw new InstantiationError(e.getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    /**
     * Creates a new instance of a given class.
     *
     * @param className the Class to instantiate.
     * @return the new created instance.
     */
    public static Object newInstance(Class className) {
        try {
            return className.newInstance();
        } catch (InstantiationException e) {
            throw new InstantiationError(e.getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    /**
     * Invoke a method on object.
     *
     * @param obj Object which contains the method to invoke
     * @param method to invoke on the object
     * @param arg argument to pass to the method
     * @return the return of the method, cast to an Object
     */
    public static Object invoke(Object obj, String method, Object arg) {
        return invoke(obj, method, new Object[]{arg});
    }

    /**
     * Invoke a method on object.
     *
     * @param obj Object which contains the method to invoke
     * @param method to invoke on the object
     * @param arg argument to pass to the method
     * @param arg2 second argument to pass to the method
     * @return the return of the method, cast to an Object
     */
    public static Object invoke(Object obj, String method, Object arg, Object arg2) {
        return invoke(obj, method, new Object[]{arg, arg2});
    }

    /**
     * Invoke a method on object.
     *
     * @param obj Object which contains the method to invoke
     * @param methodName String name of the method
     * @param args array of Object to pass to the method
     * @return the return of the method, cast to an Object
     */
    public static Object invoke(Object obj, String methodName, Object[] args) {
        try {
            // getMethod matches the exact runtime classes of args. A method declared with a
            // supertype or a primitive parameter, such as Object or int, is not found. A null args
            // array is treated as no parameters.
            Method method = obj.getClass().getMethod(methodName, getClasses(args));
            return method.invoke(obj, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the WrappedError carries the exception thrown by
            // the invoked method itself.
            throw new WrappedError(e.getTargetException());
        } catch (Exception e) {
            // Any other failure, including NoSuchMethodException or a null element in args, is
            // also rethrown as WrappedError.
            throw new WrappedError(e);
        }
    }

    /**
     * Returns an array of corresponding Class for an array of objects.
     *
     * @param objs objects to get the classes
     * @return correspondent Classes or null if objs is null.
     */
    public static Class[] getClasses(Object[] objs) {
        if (objs == null) {
            return null;
        }
        Class[] classes = new Class[objs.length];
        for (int i = 0; i < objs.length; i++) {
            // Every element must be non-null, since getClass is called on each one.
            classes[i] = objs[i].getClass();
        }
        return classes;
    }

    /**
     * Obtains the full directory path for a given base directory and a class.
     *
     * @param baseFolder The base directory to start from.
     * @param clazz The class for which we want the directory
     * @return The full pathname for the given class.
     */
    public static File getDirectory(File baseFolder, Class clazz) {
        // Package dots become path separators: a class in "pt.opensoft.util" maps to
        // baseFolder/pt/opensoft/util.
        String dir = StringUtil.replace(getPackageName(clazz), ".", "/");
        return (new File(baseFolder, dir));
    }

    /**
     * Invokes the specified reflection method using a parameter (cast to the
     * adequate type) and checks for errors.
     *
     * @param method the method to invoke
     * @param interfaceObject the object on which the method is invoked
     * @param parameterValue a String or byte[] value, or null
     * @return the return of the method, or null if the parameter type is not supported
     */
    public static Object castAndInvoke(Method method, Object interfaceObject, Object parameterValue) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // Only null, or a value whose exact class is String or byte[], is accepted. Subclass
        // checks are not used here.
        if (parameterValue != null && !parameterValue.getClass().equals(String.class) && !parameterValue.getClass().equals(byte[].class)) {
            throw new IllegalArgumentException("parameterValue has to be a String or a byte[]");
        }
        Class[] paramArray = method.getParameterTypes();
        // A method with no parameters may only be called with a null value.
        if (paramArray.length == 0) {
            if (parameterValue == null) {
                return method.invoke(interfaceObject, new Object[]{});
            } else {
                throw new IllegalArgumentException("parameterValue is not null but method doesn't have arguments");
            }
        }

        // Only the first parameter type drives the conversion, and exactly one argument is passed
        // to invoke.
        Class paramType = paramArray[0];
        if (paramType == null) {
            return null;
        }
        // String is tested first. isAssignableFrom is also true for Object or CharSequence
        // parameters, which then receive the String unchanged.
        if (paramType.isAssignableFrom(String.class)) {
            return method.invoke(interfaceObject, new Object[]{(String) parameterValue});
        } else if (paramType.isAssignableFrom(Integer.TYPE)) {
            // The numeric branches parse the String. Text that is not a number throws
            // NumberFormatException, and a byte[] value throws ClassCastException.
            return method.invoke(interfaceObject, new Object[]{new Integer((String) parameterValue)});
        } else if (paramType.isAssignableFrom(Long.TYPE)) {
            return method.invoke(interfaceObject, new Object[]{new Long((String) parameterValue)});
        } else if (paramType.isAssignableFrom(Double.TYPE)) {
            return method.invoke(interfaceObject, new Object[]{new Double((String) parameterValue)});
        } else if (paramType.isAssignableFrom(Short.TYPE)) {
            return method.invoke(interfaceObject, new Object[]{new Short((String) parameterValue)});
        } else if (paramType.isAssignableFrom(Byte.TYPE)) {
            return method.invoke(interfaceObject, new Object[]{new Byte((String) parameterValue)});
        } else if (paramType.isAssignableFrom(byte[].class)) {
            return method.invoke(interfaceObject, new Object[]{(byte[]) parameterValue});
        } else if (paramType.isAssignableFrom(Float.TYPE)) {
            return method.invoke(interfaceObject, new Object[]{new Float((String) parameterValue)});
        } else if (paramType.isAssignableFrom(Boolean.TYPE)) {
            // new Boolean(String) is true only for "true" in any case. Every other value,
            // including null, gives false.
            return method.invoke(interfaceObject, new Object[]{new Boolean((String) parameterValue)});
        } else if (paramType.isAssignableFrom(DateTime.class)) {
            return method.invoke(interfaceObject, new Object[]{new DateTime((String) parameterValue)});
        } else {
            // Parameter types not listed here return null without invoking the method.
            return null;
        }
    }

    /**
     * Returns a string in format variable based on the argument class
     * ie: Long, pt.opensoft.util.Long, java.lang.Integer will become
     * long,long,integer respectively.
     *
     * @param clazz the class
     * @return The formated class name
     * @throws java.lang.NullPointerException If the class parameter is null
     */
    public static String getVariableFormatClassName(Class clazz) {
        // Delegate to "by name" method
        return getVariableFormatClassName(clazz.getName());
    }

    /**
     * Returns a string in format variable based on the argument class name
     * ie: Long, pt.opensoft.util.Long, java.lang.Integer will become
     * long,long,integer respectively.
     *
     * @param classname the class name
     * @return The formated class name
     * @throws java.lang.NullPointerException If the class name parameter is null
     */
    public static String getVariableFormatClassName(String classname) {

        //get only the class name. something like pt.opensoft.util.Long will become only Long
        String auxClassName = getClassName(classname);

        //change the first letter of the class name to lower case
        if (auxClassName.length() > 0) {
            // "pt.opensoft.util.Long" gives "long" and "java.lang.Integer" gives "integer". Only
            // the first character is lowered.
            auxClassName = Character.toLowerCase(auxClassName.charAt(0)) + auxClassName.substring(1);
        }
        return auxClassName;
    }

    // NOTE: constructor private to avoid instantiation
    private ClassUtil() {
        super();
    }
}
