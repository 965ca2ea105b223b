// Helper of the Firebase Realtime Database stand-in (firebase-database is not served): turns the app's values
// (maps, lists, numbers, model classes) into tree nodes and tree nodes back into the app's types, as Firebase's
// own class mapper does (bean properties through getters/setters or fields).
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Conversions between app values and tree nodes: null, String, Boolean, Long, Double or a sorted map of children. */
final class ValueMapper {
    private ValueMapper() {}

    /** Firebase's key order: keys that are integers first, by value, then the others by text. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Long x = asIndex(a), y = asIndex(b);
            if (x != null && y != null) return x.compareTo(y);
            if (x != null) return -1;
            if (y != null) return 1;
            return a.compareTo(b);
        }
    };

    static Long asIndex(String key) {
        if (key.isEmpty() || key.length() > 18 || !key.matches("-?(0|[1-9][0-9]*)")) return null;
        return Long.parseLong(key);
    }

    /** An app value as a tree node; empty maps and lists become null (no data). */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (value instanceof Double || value instanceof Float) {
                double d = n.doubleValue();
                return d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
            }
            return n.longValue();
        }
        if (value instanceof Character || value instanceof Enum) return value.toString();
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) put(map, String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object o : (Collection<?>) value) put(map, String.valueOf(i++), o);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) put(map, String.valueOf(i), Array.get(value, i));
        } else {
            beanToMap(value, map);
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(TreeMap<String, Object> map, String key, Object value) {
        Object node = toTree(value);
        if (node != null) map.put(key, node);
    }

    private static void beanToMap(Object bean, TreeMap<String, Object> map) {
        for (Method m : bean.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                    || m.getDeclaringClass() == Object.class) continue;
            String n = m.getName(), prop = null;
            if (n.startsWith("get") && n.length() > 3) prop = n.substring(3);
            else if (n.startsWith("is") && n.length() > 2 && (m.getReturnType() == boolean.class
                    || m.getReturnType() == Boolean.class)) prop = n.substring(2);
            if (prop == null || m.isSynthetic()) continue;
            try {
                put(map, decapitalize(prop), m.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not serialize " + bean.getClass().getName(), e);
            }
        }
        for (Field f : bean.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || map.containsKey(f.getName())) continue;
            try {
                put(map, f.getName(), f.get(bean));
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Could not serialize " + bean.getClass().getName(), e);
            }
        }
    }

    private static String decapitalize(String s) {
        if (s.length() > 1 && Character.isUpperCase(s.charAt(1))) return s;
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /** A tree node as Firebase hands it out: Map, or List when the keys are array indexes, or a leaf. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        long max = -1;
        boolean array = true;
        for (Object k : map.keySet()) {
            Long i = asIndex((String) k);
            if (i == null || i < 0) { array = false; break; }
            max = Math.max(max, i);
        }
        if (array && max < 2L * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toPlain(e.getValue()));
        return out;
    }

    /** A tree node converted to the given type (a class, or a generic type from a GenericTypeIndicator). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof WildcardType) return convert(node, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof GenericArrayType) throw new DatabaseException("Arrays are not supported, use Lists");
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            Type[] args = p.getActualTypeArguments();
            if (Collection.class.isAssignableFrom(raw)) {
                Object plain = toPlain(node);
                if (!(plain instanceof List)) throw mismatch(node, raw);
                List out = new ArrayList();
                for (Object o : (List) plain) out.add(convert(ValueMapper.toTree(o), args[0]));
                return out;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(node instanceof Map)) throw mismatch(node, raw);
                Map out = new HashMap();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put(e.getKey(), convert(e.getValue(), args[1]));
                return out;
            }
            return convert(node, raw);
        }
        if (!(type instanceof Class)) return toPlain(node);
        Class<?> c = boxed((Class<?>) type);
        if (c == Object.class) return toPlain(node);
        if (c == String.class) {
            if (node instanceof String) return node;
            throw mismatch(node, c);
        }
        if (c == Boolean.class) {
            if (node instanceof Boolean) return node;
            throw mismatch(node, c);
        }
        if (Number.class.isAssignableFrom(c)) {
            if (!(node instanceof Number)) throw mismatch(node, c);
            Number n = (Number) node;
            if (c == Double.class) return n.doubleValue();
            if (c == Float.class) return n.floatValue();
            if (c == Long.class) {
                if (node instanceof Double) throw mismatch(node, c);
                return n.longValue();
            }
            if (c == Integer.class) {
                if (node instanceof Double || n.longValue() != n.intValue()) throw mismatch(node, c);
                return n.intValue();
            }
            throw new DatabaseException("Numbers of type " + c.getSimpleName() + " are not supported");
        }
        if (c.isEnum()) {
            if (!(node instanceof String)) throw mismatch(node, c);
            return Enum.valueOf((Class<Enum>) c, (String) node);
        }
        if (Map.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c)) {
            Object plain = toPlain(node);
            if (!c.isInstance(plain)) throw mismatch(node, c);
            return plain;
        }
        if (!(node instanceof Map)) throw mismatch(node, c);
        return toBean((Map<String, Object>) node, c);
    }

    private static Object toBean(Map<String, Object> node, Class<?> c) {
        Object bean;
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<String, Object> e : node.entrySet()) {
            String key = e.getKey();
            String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
            try {
                Method m = findSetter(c, setter);
                if (m != null) {
                    m.invoke(bean, convert(e.getValue(), m.getGenericParameterTypes()[0]));
                    continue;
                }
                Field f = findField(c, key);
                if (f != null) {
                    f.setAccessible(true);
                    Object v = convert(e.getValue(), f.getGenericType());
                    if (v != null || !f.getType().isPrimitive()) f.set(bean, v);
                }
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set " + key + " on " + c.getName(), ex);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> c, String name) {
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (f.getName().equals(name) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)) return f;
            }
        }
        return null;
    }

    private static Class<?> boxed(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    private static DatabaseException mismatch(Object node, Class<?> c) {
        String from = node instanceof Map ? "java.util.Map" : node.getClass().getName();
        return new DatabaseException("Failed to convert value of type " + from + " to " + c.getName());
    }
}
