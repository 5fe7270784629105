/*
 * Turns a JSON number, string or null token into a constant of one enum class. Numbers are used as
 * ordinals. Names are matched by a 64-bit xor-then-multiply hash of their characters, looked up in
 * a sorted hash table built in the constructor. An empty or unknown name gives null; an
 * out-of-range ordinal or any other token throws JSONException.
 */
package json.deserializer;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.util.Arrays;

import deserializers.ObjectDeserializer;

public class EnumDeserializer implements ObjectDeserializer {
    public final Class<?> enumClass;
    public final Enum[]   enums;
    /**
     * Sorted ascending for binary search. Slot i of enumsByHash holds the constant whose name hash
     * is sortedHashes[i].
     */
    public long[] sortedHashes;
    public final Enum[]   enumsByHash;
    public EnumDeserializer(Class<?> enumClass){
        super();
        this.enumClass = enumClass;
        this.enums = (Enum[]) enumClass.getEnumConstants();

        long[] sourceHashes = new long[enums.length];
        sortedHashes = new long[enums.length];
        for (int i = 0; i < enums.length; ++i){
            String name = ((Enum)enums[i]).name();
            final long offset = 0xcbf29ce484222325L;
            final long prime = 0x100000001b3L;
            long hash = offset;
            for (int j = 0; j < name.length(); ++j){
                hash ^= name.charAt(j);
                hash *= prime;
            }
            sourceHashes[i] = hash;
            sortedHashes[i] = hash;
        }

        Arrays.sort(sortedHashes);
        enumsByHash = new Enum[enums.length];

        // Pairs each sorted hash with the constant whose name produced it, keeping the two arrays
        // parallel.
        for (int i = 0; i < sortedHashes.length; ++i){
            for (int j = 0; j < sourceHashes.length; ++j){
                if (sortedHashes[i] == sourceHashes[j]){
                    enumsByHash[i] = enums[j];
                    break;
                }
            }
        }
    }

    @Override
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        try {
            final JsonLexer lexer = parser.lexer;
            if (lexer.token == 2) {
                int intValue = lexer.scanInt();
                lexer.nextToken(16);
                // The ordinal must lie in [0, constant count). For a three-constant enum, 2 gives
                // the third constant and 3 throws.
                if (intValue < 0 || intValue >= enums.length) {
                    throw new JSONException("parse enum " + this.enumClass.getName() + " error, value : " + intValue);
                }
                return (T) enums[intValue];
            } else if (lexer.token == 4) {
                String name = lexer.stringVal();

                lexer.nextToken(16);

                // An empty name reads as null, not as an error.
                if (name.length() == 0) {
                    return null;
                }

                // The hash must match the constructor's exactly; names match case-sensitively and
                // character by character.
                final long PRIME64 = 0x100000001b3L;
                final long BASIC = 0xcbf29ce484222325L;
                long hash = BASIC;
                for (int i = 0; i < name.length(); ++i) {
                    char ch = name.charAt(i);
                    hash ^= ch;
                    hash *= PRIME64;
                }

                int pos = Arrays.binarySearch(this.sortedHashes, hash);
                // A name matching no constant returns null instead of throwing.
                if (pos < 0) {
                    return null;
                }
                return (T) enumsByHash[pos];
            } else if (lexer.token == 8) {
                lexer.nextToken(16);
                return null;
            }

            // For any other token, the value is parsed only so the error message can show it.
            Object value = parser.parse();
            throw new JSONException("parse enum " + this.enumClass.getName() + " error, value : " + value);
        } catch (JSONException e) {
            throw e;
        } catch (Exception ex) {
            // Non-JSON failures are wrapped so callers only see JSONException.
            throw new JSONException(ex.getMessage(), ex);
        }
    }
}
