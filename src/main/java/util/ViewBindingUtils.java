/*
 * Inflates a ViewBinding reflectively for a class whose direct generic superclass has a
 * ViewBinding subclass among its type arguments. It then calls that binding's static
 * inflate(LayoutInflater, ViewGroup, boolean). inflate and inflateInto both delegate with
 * attachToParent set to false, and inflate also passes a null parent.
 */
package util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public class ViewBindingUtils {

    public static <Binding extends ViewBinding> Binding inflate(Class<?> cls, LayoutInflater layoutInflater) {
        return inflateInto(cls, layoutInflater, null);
    }

    public static <Binding extends ViewBinding> Binding inflateInto(Class<?> cls, LayoutInflater layoutInflater,
                                                                    ViewGroup parent) {
        return inflateBinding(cls, layoutInflater, parent, false);
    }

    @NonNull
    public static <Binding extends ViewBinding> Binding inflateBinding(Class<?> cls, LayoutInflater layoutInflater,
                                                                       ViewGroup parent, boolean attachToParent) {
        ViewBinding result = null;
        // The cast throws ClassCastException if the direct superclass is not parameterized.
        ParameterizedType genericSuperclass = (ParameterizedType) cls.getGenericSuperclass();
        Type[] actualTypeArguments = Objects.requireNonNull(genericSuperclass).getActualTypeArguments();
        Class<?> binding = null;
        // the last ViewBinding type argument of the superclass wins
        for (Type actualTypeArgument : actualTypeArguments) {
            // Each type argument must be a plain Class; a parameterized or variable type argument
            // makes this cast throw.
            Class<?> clazz = (Class<?>) actualTypeArgument;
            if (ViewBinding.class.isAssignableFrom(clazz)) {
                binding = clazz;
            }
        }

        if (binding != null) {
            try {
                Method method = binding.getMethod("inflate",
                        LayoutInflater.class, ViewGroup.class, Boolean.TYPE);
                result = (ViewBinding) method.invoke(null,
                        layoutInflater, parent, attachToParent);
            } catch (Exception e) {
                // Reflection failures are only printed, so the caller then sees the
                // NullPointerException from the null check below.
                e.printStackTrace();
            }
        }

        // The cast is unchecked, so a mismatch between the found binding and the caller's Binding
        // type fails only where the result is used.
        return (Binding) Objects.requireNonNull(result);
    }
}
