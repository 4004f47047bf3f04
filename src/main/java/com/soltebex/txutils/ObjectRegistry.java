/*
 * One process-wide concurrent map holds at most one object per exact runtime class. Registering
 * replaces any earlier object of that class.
 */
package com.soltebex.txutils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Objects kept in memory by their class (TxUserManager registers the current user here). */
public class ObjectRegistry {

    private static final ObjectRegistry INSTANCE = new ObjectRegistry();

    private final Map<Class<?>, Object> objects = new ConcurrentHashMap<>();

    public static ObjectRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Object object) {
        objects.put(object.getClass(), object);
    }

    public void unregister(Class<?> cls) {
        objects.remove(cls);
    }

    public <T> T get(Class<T> cls) {
        Object object = objects.get(cls);
        // Lookup uses the exact class, so asking by a supertype of the registered object returns
        // null.
        return cls.isInstance(object) ? cls.cast(object) : null;
    }
}
