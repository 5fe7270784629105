/*
 * Reads a JSON array into a field that is either a Java array or a collection, filled as an
 * ArrayList. The constructor picks the item type from the field's class. deserialize handles null
 * input, pushes a parse context for the field, lets parseItems read the elements and then assigns
 * the result. parseItems replaces a generic item type with the concrete type argument of the type
 * being parsed when it can find one. It then reads the elements token by token, with one item
 * deserializer cached across calls.
 */
package json.deserializer;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import util.FieldInfo;
import util.ParameterizedTypeImpl;
import util.TypeUtils;
import collection.TypedArrayList;
import deserializers.FieldDeserializer;
import deserializers.ObjectDeserializer;

public class CollectionFieldDeserializer extends FieldDeserializer {

    /**
     * Empty until the first parseItems call that ends without an item deserializer, then reused by
     * later calls.
     */
    public ObjectDeserializer valueDeserializer;
    /**
     * For an array field this is the component class. Otherwise it is the collection element type
     * reported by TypeUtils.
     */
    public final Type itemType;
    public final boolean array;

    public CollectionFieldDeserializer(AdLoader parserConfig, Class<?> clazz,
                                       FieldInfo fieldInfo) {
        super(clazz, fieldInfo, 14);

        Type fieldType = fieldInfo.fieldType;
        Class<?> fieldClass = fieldInfo.fieldClass;

        if (fieldClass.isArray()) {
            itemType = fieldClass.getComponentType();
            array = true;
        } else {
            itemType = TypeUtils.getCollectionItemType(fieldType);
            array = false;
        }
    }

    @Override
    public void deserialize(JsonParser parser, Object object, Type type, Map<String, Object> fieldValues) {
        final JsonLexer lexer = parser.lexer;
        final int token = lexer.getToken();

        // Token 8, or a string token with no text, sets the field to null and moves past the
        // token. An empty string therefore reads as null, not as an empty list.
        if (token == 8 || (token == 4 && lexer.stringVal().length() == 0)) {
            setValue(object, (Object) null);
            parser.lexer.nextToken();
            return;
        }

        Object list;
        TypedArrayList arrayList = null;

        // Array fields are first collected into a TypedArrayList that knows its component type,
        // then copied into a real array.
        if (array) {
            arrayList = new TypedArrayList();
            list = arrayList;
            arrayList.setComponentType(itemType);
        } else {
            list = new ArrayList();
        }

        ParseContext context = parser.context;
        // The field's context is pushed before the elements are read and popped back to the saved
        // one afterwards.
        parser.pushContext(context, object, fieldInfo.name);

        parseItems(parser, type, (Collection) list);

        parser.popContext(context);

        if (array) {
            // The cast to Class holds for array fields, since itemType then came from
            // getComponentType. For example, a String[] field with two elements becomes a
            // String[2], which is linked back to the list.
            list = ((List) list).toArray((Object[]) Array.newInstance((Class<?>) itemType, ((List) list).size()));
            arrayList.setRelatedArray(list);
        }

        // With no target object, the value goes into fieldValues under the field name instead of
        // being set.
        if (object == null) {
            fieldValues.put(fieldInfo.name, list);
        } else {
            setValue(object, list);
        }
    }

    /**
     * First decides the concrete item type and deserializer from the declared item type and the
     * type being parsed. It then accepts either a JSON array or a single object.
     */
    public final void parseItems(JsonParser parser, Type type, Collection collection) {
        Type local_itemType = itemType;
        ObjectDeserializer itemDeserializer = valueDeserializer;

        // Item type is a bare type variable. Its position among the raw class's type parameters
        // selects the actual type argument. For example, List<T> in Box<T> parsed as Box<String>
        // resolves T at index 0 to String and fetches String's deserializer.
        if (type instanceof ParameterizedType) {
            if (local_itemType instanceof TypeVariable) {
                TypeVariable itemVar = (TypeVariable) local_itemType;
                ParameterizedType parameterizedType = (ParameterizedType) type;

                Type actualType;

                Class<?> clazz = null;
                if (parameterizedType.getRawType() instanceof Class) {
                    clazz = (Class<?>) parameterizedType.getRawType();
                }

                int paramIndex = -1;
                if (clazz != null) {
                    int paramCount = clazz.getTypeParameters().length;
                    for (int i = 0; i < paramCount; i++) {
                        if (clazz.getTypeParameters()[i].getName().equals(itemVar.getName())) {
                            paramIndex = i;
                            break;
                        }
                    }
                }
                if (paramIndex != -1) {
                    actualType = parameterizedType.getActualTypeArguments()[paramIndex];
                    local_itemType = actualType;
                    if (!actualType.equals(itemType)) {
                        itemDeserializer = parser.config.getDeserializer(actualType);
                    }
                }
            } else if (local_itemType instanceof ParameterizedType) {
                ParameterizedType parameterizedItemType = (ParameterizedType) local_itemType;
                Type[] itemActualTypeArguments = parameterizedItemType.getActualTypeArguments();
                if (itemActualTypeArguments.length == 1 && itemActualTypeArguments[0] instanceof TypeVariable) {
                    TypeVariable itemVar = (TypeVariable) itemActualTypeArguments[0];

                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    Type actualType;

                    Class<?> clazz = null;
                    if (parameterizedType.getRawType() instanceof Class) {
                        clazz = (Class<?>) parameterizedType.getRawType();
                    }

                    int paramIndex = -1;
                    if (clazz != null) {
                        int paramCount = clazz.getTypeParameters().length;
                        for (int i = 0; i < paramCount; i++) {
                            if (clazz.getTypeParameters()[i].getName().equals(itemVar.getName())) {
                                paramIndex = i;
                                break;
                            }
                        }
                    }

                    if (paramIndex != -1) {
                        actualType = parameterizedType.getActualTypeArguments()[paramIndex];

                        itemActualTypeArguments[0] = actualType;
                        Type x_itemType = new ParameterizedTypeImpl(itemActualTypeArguments, parameterizedItemType.getOwnerType(), parameterizedItemType.getRawType());
                        local_itemType = x_itemType;
                    }
                }
            }
        } else if (local_itemType instanceof TypeVariable && type instanceof Class) {
            Class clazz = (Class) type;
            TypeVariable itemTypeVariable = (TypeVariable) local_itemType;
            clazz.getTypeParameters();
            int paramCount = clazz.getTypeParameters().length;
            for (int i = 0; i < paramCount; i++) {
                TypeVariable paramTypeVar = clazz.getTypeParameters()[i];
                if (paramTypeVar.getName().equals(itemTypeVariable.getName())) {
                    Type[] bounds = paramTypeVar.getBounds();
                    if (bounds.length == 1) {
                        local_itemType = bounds[0];
                    }
                    break;
                }
            }
        }

        final JsonLexer lexer = parser.lexer;

        // Only looked up and cached when no deserializer was picked above.
        if (itemDeserializer == null) {
            itemDeserializer = parser.config.getDeserializer(local_itemType);
            valueDeserializer = itemDeserializer;
        }

        // Token 14 is the state after '['. The next character is examined directly: '[', '{' and
        // ']' set tokens 14, 12 and 15 and advance one character, a quote is scanned as a string,
        // and anything else goes through nextToken.
        if (lexer.token == 14) {
            int value = 0;
            {


                // '\u001a' marks the end of the input text
                if (lexer.ch == '[') {
                    lexer.bp += 1;
                    lexer.ch = lexer.bp >= lexer.len ? '\u001a' : lexer.text.charAt(lexer.bp);
                    lexer.token = 14;
                } else if (lexer.ch == '{') {
                    lexer.bp += 1;
                    lexer.ch = lexer.bp >= lexer.len ? '\u001a' : lexer.text.charAt(lexer.bp);
                    lexer.token = 12;
                } else if (lexer.ch == '"') {
                    lexer.scanString();
                } else if (lexer.ch == ']') {
                    lexer.bp += 1;
                    lexer.ch = lexer.bp >= lexer.len ? '\u001a' : lexer.text.charAt(lexer.bp);
                    lexer.token = 15;
                } else {
                    lexer.nextToken();
                }

                // Comma tokens (16) are skipped. Token 15 (']') ends the loop; a comma right after
                // the ']' is consumed at once as token 16 for the enclosing structure.
                for (; ; ) {
                    if (lexer.token == 16) {
                        lexer.nextToken();
                        continue;
                    }


                    if (lexer.token == 15) {
                        if (lexer.ch == ',') {
                            lexer.bp = lexer.bp + 1;
                            lexer.ch = lexer.bp >= lexer.len ? '\u001a' : lexer.text.charAt(lexer.bp);
                            lexer.token = 16;
                        } else {
                            lexer.nextToken();
                        }
                        break;
                    }


                    // The element's index is passed as its name, starting at 0 and going up by one
                    // for each element read.
                    Object item = itemDeserializer.deserialize(parser, local_itemType, value);

                    collection.add(item);

                    // When the parser's resolveStatus is 1 after an element, checkListResolve runs
                    // on the collection.
                    if (parser.resolveStatus == 1) {
                        parser.checkListResolve(collection);
                    }

                    {
                        // After a comma, the next element's opening token is set up in the same
                        // way as after '['.
                        if (lexer.token == 16) {
                            if (lexer.ch == '[') {
                                lexer.bp = lexer.bp + 1;
                                lexer.ch = lexer.bp >= lexer.len ? '\u001a' : lexer.text.charAt(lexer.bp);
                                lexer.token = 14;
                            } else if (lexer.ch == '{') {
                                lexer.bp = lexer.bp + 1;
                                lexer.ch = lexer.bp >= lexer.len ? '\u001a' : lexer.text.charAt(lexer.bp);
                                lexer.token = 12;
                            } else if (lexer.ch == '"') {
                                lexer.scanString();
                            } else {
                                lexer.nextToken();
                            }
                        }
                    }

                    value++;
                }
            }
        } else if (lexer.token == 12) {


            // A lone object (token 12) is accepted and becomes a one-element collection.
            Object item = itemDeserializer.deserialize(parser, local_itemType, 0);

            collection.add(item);
        } else {
            // Any other token ends parsing with a JSONException naming the token and, when known,
            // the target type.
            String errorMessage = "exepct '[', but " + JsonToken.name(lexer.token);
            if (type != null) {
                errorMessage += ", type : " + type;
            }
            throw new JSONException(errorMessage);
        }
    }
}
