// Stand-in for XDroidMvp's ReflectionUtil: the class behind a reflected type.
package cn.droidlover.xdroidmvp.kit;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectionUtil {

    /** The raw class of a class, parameterized type or generic array; null for type variables. */
    public static Class<?> getClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return getClass(((ParameterizedType) type).getRawType());
        if (type instanceof GenericArrayType) {
            Class<?> component = getClass(((GenericArrayType) type).getGenericComponentType());
            return component == null ? null : java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        return null;
    }
}
