/*
 * Renders a message as indented text by reflection. printMessage finds getters, setters and
 * has-methods on the message's class, chooses which fields to print, and hands each name and value
 * to printField. printField writes one line per scalar value and recurses into lists, maps and map
 * entries. For a nested message it calls printMessage again at two more spaces of indent. Names
 * come out in snake_case, strings and byte sequences are escaped inside quotes, and unknown fields
 * follow the named ones, keyed by field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * A reusable block of 80 spaces that appendIndent copies from in chunks.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends i spaces in pieces of at most 80. For example, 170 appends 80, 80, then 10. Zero or
     * a negative count appends nothing.
     */
    public static void appendIndent(int i, StringBuilder stringBuilder) {
        while (i > 0) {
            int min = Math.min(80, i);
            i -= min;
            stringBuilder.append(SPACES, 0, min);
        }
    }

    /**
     * Writes one "key: value" or "key { ... }" entry, starting on a new line at the given indent.
     */
    public static void printField(StringBuilder stringBuilder, int indent, String key, Object value) {
        // A list prints as one entry per element, all under the same key, so a repeated field
        // shows up as repeated lines.
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                printField(stringBuilder, indent, key, item);
            }
            return;
        }
        if ((value instanceof Map<?, ?>) == true) {
            // Each map entry is printed under the same key and is then handled by the Map.Entry
            // branch below.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                printField(stringBuilder, indent, key, entry);
            }
            return;
        }
        stringBuilder.append('\n');
        appendIndent(indent, stringBuilder);
        // Converts camelCase to snake_case: the first char is lowercased, and each later uppercase
        // letter gets an underscore before it. "FooBar" becomes "foo_bar" and "URL" becomes
        // "u_r_l". An empty key is left as it is.
        if (!key.isEmpty()) {
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append(Character.toLowerCase(key.charAt(0)));
            for (int i2 = 1; i2 < key.length(); i2++) {
                char charAt = key.charAt(i2);
                if (Character.isUpperCase(charAt)) {
                    stringBuilder3.append("_");
                }
                stringBuilder3.append(Character.toLowerCase(charAt));
            }
            key = stringBuilder3.toString();
        }
        stringBuilder.append(key);
        if (value instanceof String) {
            stringBuilder.append(": \"");
            ByteSequence empty = ByteSequence.EMPTY;
            // The string is encoded as UTF-8 bytes first, so the escaper works on bytes and not on
            // chars.
            stringBuilder.append(TextEscaper.escapeBytes(new ByteSequence(((String) value).getBytes(TextCharsets.UTF_8))));
            stringBuilder.append('\"');
            return;
        }
        if (value instanceof ByteSequence) {
            stringBuilder.append(": \"");
            stringBuilder.append(TextEscaper.escapeBytes((ByteSequence) value));
            stringBuilder.append('\"');
        } else if (value instanceof LiteMessage) {
            stringBuilder.append(" {");
            printMessage((LiteMessage) value, stringBuilder, indent + 2);
            stringBuilder.append("\n");
            appendIndent(indent, stringBuilder);
            stringBuilder.append("}");
        } else {
            if (value instanceof Map.Entry) {
                stringBuilder.append(" {");
                Map.Entry entry2 = (Map.Entry) value;
                // A map entry prints as a block holding a "key" entry and then a "value" entry,
                // both two spaces deeper.
                printField(stringBuilder, indent + 2, "key", entry2.getKey());
                printField(stringBuilder, indent + 2, "value", entry2.getValue());
                stringBuilder.append("\n");
                appendIndent(indent, stringBuilder);
                stringBuilder.append("}");
                return;
            }
            // Any other value, such as a number, boolean or enum, is appended through its string
            // form.
            stringBuilder.append(": ");
            stringBuilder.append(value);
        }
    }

    /**
     * Reflects over the message class's own declared methods, so inherited methods are not
     * considered. Only public, non-static methods with no parameters can serve as getters or
     * has-methods.
     */
    public static void printMessage(LiteMessage messageLite, StringBuilder stringBuilder, int indent) {
        HashSet setters = new HashSet();
        HashMap hashMap = new HashMap();
        // A TreeMap keeps getters sorted by name, so fields print in alphabetical order of their
        // getter names and not in declaration order.
        Map<String, Method> getters = new TreeMap<>();
        for (Method method : messageLite.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters are ignored. Setters are
            // recorded by name only, whatever their visibility or parameters.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> item : getters.entrySet()) {
            String key = item.getKey().substring(3);
            // "getFooList" yields the key "FooList", which prints as "Foo". Names ending in
            // "OrBuilderList", and the bare "getList", are excluded. If the return type is not
            // exactly List, the getter falls through to the checks below.
            if (key.endsWith("List") && !key.endsWith("OrBuilderList") && !key.equals("List")) {
                Method method = item.getValue();
                if (method != null && method.getReturnType().equals(List.class)) {
                    printField(stringBuilder, indent, key.substring(0, key.length() - 4), LiteMessage.invokeGetter(method, messageLite));
                    continue;
                }
            }
            // Likewise "getFooMap" prints as "Foo", but only when the getter returns Map, is
            // public and is not marked Deprecated. Otherwise it falls through.
            if (key.endsWith("Map") && !key.equals("Map")) {
                Method method = item.getValue();
                if (method != null && Map.class.equals(method.getReturnType()) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    printField(stringBuilder, indent, key.substring(0, key.length() - 3), LiteMessage.invokeGetter(method, messageLite));
                    continue;
                }
            }
            // A remaining getter is printed only when a matching setter exists. "getNameBytes" is
            // skipped whenever "getName" also exists, so a string field is not printed twice.
            if (setters.contains("set" + key) && (!key.endsWith("Bytes") || !getters.containsKey("get" + key.substring(0, key.length() - 5)))) {
                Method value = item.getValue();
                Method method = (Method) hashMap.get("has" + key);
                if (value != null) {
                    Object invoke = LiteMessage.invokeGetter(value, messageLite);
                    boolean z = true;
                    if (method == null) {
                        // without a has-method, a field is printed only when it differs from its default
                        if (invoke instanceof Boolean) {
                            if (!((Boolean) invoke).booleanValue()) {
                                z = false;
                            }
                        } else if (invoke instanceof Integer) {
                            if (((Integer) invoke).intValue() == 0) {
                                z = false;
                            }
                        } else if (invoke instanceof Float) {
                            // Raw bits are compared, so only +0.0 counts as the default. A -0.0
                            // still prints.
                            if (Float.floatToRawIntBits(((Float) invoke).floatValue()) == 0) {
                                z = false;
                            }
                        } else if (invoke instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) invoke).doubleValue()) == 0) {
                                z = false;
                            }
                        } else if (invoke instanceof String) {
                            z = !invoke.equals("");
                        } else if (invoke instanceof ByteSequence) {
                            z = !invoke.equals(ByteSequence.EMPTY);
                        } else if (invoke instanceof MessageLiteBase) {
                            // A nested message is skipped when it is the very object that its own
                            // dynamicMethod(6) returns.
                            if (invoke == (LiteMessage) ((LiteMessage) invoke).dynamicMethod(6)) {
                                z = false;
                            }
                        } else if (invoke instanceof Enum && ((Enum) invoke).ordinal() == 0) {
                            z = false;
                        }
                    } else {
                        // When a has-method exists, its result alone decides, so a field that is
                        // explicitly set to its default still prints.
                        z = ((Boolean) LiteMessage.invokeGetter(method, messageLite)).booleanValue();
                    }
                    if (z) {
                        printField(stringBuilder, indent, key, invoke);
                    }
                }
            }
        }
        UnknownFields unknownFields = messageLite.unknownFields;
        if (unknownFields != null) {
            // Unknown fields are printed in stored order after all named fields. The tag's low
            // three bits are dropped, so tag 26 prints under the name "3".
            for (int i = 0; i < unknownFields.count; i++) {
                int tag = unknownFields.tags[i];
                printField(stringBuilder, indent, String.valueOf(tag >>> 3), unknownFields.objects[i]);
            }
        }
    }
}
