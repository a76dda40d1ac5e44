/*
 * Keeps one instance per class in a shared map, building it through the no-argument constructor on
 * the first get and returning that same object on every later call. get is synchronized, so two
 * threads asking for a new class at once cannot both build and store an instance.
 */
package net.ixtalor.app.kmdcd;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's registry of services: one instance of each class, made on its first request.
 */
public final class ServiceRegistry {

    private static final Map<Class<?>, Object> instances = new HashMap<>();

    public static synchronized Object get(final Class<?> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (final ReflectiveOperationException e) {
                // A class without an accessible no-argument constructor, or one whose constructor
                // throws, ends up here, and nothing is stored for it.
                throw new IllegalStateException("Cannot make " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return instance;
    }

}
