/*
 * Models a parameterized type as a raw class, its type arguments and an optional owner type. The
 * constructor canonicalizes all three through TypeUtils and keeps a private copy of the arguments.
 * getActualTypeArguments copies that array again on each read. Equality is delegated to
 * TypeUtils.typesEqual against any ParameterizedType. hashCode mixes all three parts, while
 * toString prints only the raw type and the arguments.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class cls, Type... typeArr) {
        Objects.requireNonNull(cls);
        // A null owner is accepted only for a static nested class or a class with no declaring
        // class; a non-static inner class with a null owner goes to the error path instead.
        if (type != null || Modifier.isStatic(cls.getModifiers()) || cls.getDeclaringClass() == null) {
            this.ownerType = type == null ? null : TypeUtils.canonicalize(type);
            Type canonicalRaw = TypeUtils.canonicalize(cls);
            this.rawType = canonicalRaw;
            // Cloned so that the caller's array and the canonicalized entries written back below
            // never affect each other.
            this.typeArguments = (Type[]) typeArr.clone();
            int length = this.typeArguments.length;
            for (int i = 0; i < length; i++) {
                Objects.requireNonNull(this.typeArguments[i]);
                TypeUtils.checkNotPrimitive(this.typeArguments[i]);
                Type[] typeArr2 = this.typeArguments;
                typeArr2[i] = TypeUtils.canonicalize(typeArr2[i]);
            }
            return;
        }
        Log2.throwForClass(cls, "Must specify owner type for ");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && TypeUtils.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the arguments' array hash, the raw type's hash and the owner's hash, with a null
        // owner contributing 0.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int length = this.typeArguments.length;
        Type type = this.rawType;
        if (length == 0) {
            return TypeUtils.typeToString(type);
        }
        // Capacity allows about 30 characters per part, for example 90 for two arguments; the
        // output looks like Raw<A, B>.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(TypeUtils.typeToString(type));
        sb.append("<");
        sb.append(TypeUtils.typeToString(this.typeArguments[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
