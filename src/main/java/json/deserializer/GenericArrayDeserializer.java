/*
 * Reads a JSON array into a generic array type and returns a typed array when the component type
 * is a class. Any other target type is parsed as a plain value.
 */
package json.deserializer;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

import deserializers.ObjectDeserializer;

public class GenericArrayDeserializer implements ObjectDeserializer {
    /**
     * Has no fields, so one shared instance serves every caller.
     */
    public final static GenericArrayDeserializer INSTANCE = new GenericArrayDeserializer();

    @Override
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            Type componentType = genericArrayType.getGenericComponentType();
            if (componentType instanceof TypeVariable) {
                TypeVariable componentVar = (TypeVariable) componentType;
                // A variable component uses its first bound; for example, T extends Number yields
                // a Number[].
                componentType = componentVar.getBounds()[0];
            }

            List list = new ArrayList();
            parser.parseArray(componentType, list);

            if (componentType instanceof Class) {
                Class<?> componentClass = (Class<?>) componentType;

                Object array = Array.newInstance(componentClass, list.size());
                list.toArray((Object[]) array);
                return (T) (array);
            } else {
                // A non-class component, such as a parameterized type, produces an Object[].
                return (T) list.toArray();
            }
        }

        return (T) parser.parse(fieldName);
    }
}
